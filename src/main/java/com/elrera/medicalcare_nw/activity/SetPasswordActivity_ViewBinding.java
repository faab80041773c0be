/*
 * Binds a SetPasswordActivity to five views of its layout, two of them EditText inputs, and routes
 * clicks on back and tile_r to the activity's single onViewClicked handler. The constructor fills
 * the activity's fields and records the clickable views; unbind, allowed once, nulls those fields
 * and detaches both listeners.
 */
package com.elrera.medicalcare_nw.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View backView;

  private View tileRView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that arrives before its posted re-enable step runs, so
    // one quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tile_r, "field 'tileR' and method 'onViewClicked'");
    target.tileR = Utils.castView(view, R.id.tile_r, "field 'tileR'", TextView.class);
    tileRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The typed lookup casts the found view to EditText and throws if the id exists but holds a
    // different view type.
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.edtAgain = Utils.findRequiredViewAsType(source, R.id.edtAgain, "field 'edtAgain'", EditText.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.back = null;
    target.tile = null;
    target.tileR = null;
    target.edtPassword = null;
    target.edtAgain = null;

    backView.setOnClickListener(null);
    backView = null;
    tileRView.setOnClickListener(null);
    tileRView = null;
  }
}
