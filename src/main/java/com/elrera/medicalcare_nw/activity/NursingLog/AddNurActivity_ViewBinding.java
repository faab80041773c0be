/*
 * Connects AddNurActivity's fields to its layout views and forwards clicks on back and txtSave to
 * onViewClicked. Construction binds everything in one pass. unbind must come after it and only
 * once, since it sets target to null and a second call throws. The two stored View fields exist
 * only so their listeners can be removed later.
 */
package com.elrera.medicalcare_nw.activity.NursingLog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class AddNurActivity_ViewBinding implements Unbinder {
  private AddNurActivity target;

  private View backView;

  private View txtSaveView;

  /**
   * This form for an activity uses the decor view as the search root, which finds the views only
   * after setContentView has run.
   */
  public AddNurActivity_ViewBinding(AddNurActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNurActivity_ViewBinding(final AddNurActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'rcyView'", RecyclerView.class);
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.imgNot, "field 'imgNot'", ImageView.class);
    target.rlyNo = Utils.findRequiredViewAsType(source, R.id.rlyNo, "field 'rlyNo'", RelativeLayout.class);
    // txtSave is found as a plain View first and cast afterwards, because the same View reference
    // is also needed for setOnClickListener and for unbind.
    view = Utils.findRequiredView(source, R.id.txtSave, "field 'txtSave' and method 'onViewClicked'");
    target.txtSave = Utils.castView(view, R.id.txtSave, "field 'txtSave'", TextView.class);
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the method null this.target first, so a second unbind sees
    // null and throws "Bindings already cleared."
    AddNurActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tile = null;
    target.rcyView = null;
    target.imgNot = null;
    target.rlyNo = null;
    target.txtSave = null;

    backView.setOnClickListener(null);
    backView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
