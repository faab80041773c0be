/*
 * Binds ExperienceActivity's title, tileR, back, an EditText named edtView and the txtNum label,
 * and sends clicks on tileR and back to onViewClicked. Lookups go tile, then tileR, then back, so
 * a missing id is reported at the first of these that fails.
 */
package com.elrera.medicalcare_nw.activity.Resume;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class ExperienceActivity_ViewBinding implements Unbinder {
  private ExperienceActivity target;

  private View tileRView;

  private View backView;

  public ExperienceActivity_ViewBinding(ExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExperienceActivity_ViewBinding(final ExperienceActivity target, View source) {
    this.target = target;

    View view;
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    // The layout id is tile_r, while the field and the messages use tileR, so an error message
    // shows the field name rather than the id's spelling.
    view = Utils.findRequiredView(source, R.id.tile_r, "field 'tileR' and method 'onViewClicked'");
    target.tileR = Utils.castView(view, R.id.tile_r, "field 'tileR'", TextView.class);
    tileRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edtView and txtNum get no listeners here, so unbind only nulls them.
    target.edtView = Utils.findRequiredViewAsType(source, R.id.edtView, "field 'edtView'", EditText.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txtNum, "field 'txtNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tile = null;
    target.tileR = null;
    target.back = null;
    target.edtView = null;
    target.txtNum = null;

    // Listeners are removed in the same order they were attached: tileR first, then back.
    tileRView.setOnClickListener(null);
    tileRView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
