/*
 * Binds a LeaveInfoActivity to nineteen views of its layout: labels, start and end time texts, an
 * EditText, status and reason views, and several containers and images. Four of them, back,
 * layStarTime, layEndTime and txtSave, also get click listeners, and all four forward to the
 * activity's onViewClicked. Every lookup is required, so the layout must define each of these ids
 * or construction throws at the first one that is missing. unbind, allowed once, nulls all
 * nineteen fields and detaches the four listeners.
 */
package com.elrera.medicalcare_nw.activity.checkwork;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class LeaveInfoActivity_ViewBinding implements Unbinder {
  private LeaveInfoActivity target;

  private View backView;

  /**
   * Clickable containers kept here so unbind can remove their listeners.
   */
  private View layStarTimeView;

  private View layEndTimeView;

  private View txtSaveView;

  public LeaveInfoActivity_ViewBinding(LeaveInfoActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveInfoActivity_ViewBinding(final LeaveInfoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the same View also needs a listener
    // attached and stored.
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
    target.txtOne = Utils.findRequiredViewAsType(source, R.id.txtOne, "field 'txtOne'", TextView.class);
    target.txtStarTime = Utils.findRequiredViewAsType(source, R.id.txtStarTime, "field 'txtStarTime'", TextView.class);
    // The start-time row is clickable as a whole, while txtStarTime above is only a field, so
    // onViewClicked receives the LinearLayout and not the text view.
    view = Utils.findRequiredView(source, R.id.layStarTime, "field 'layStarTime' and method 'onViewClicked'");
    target.layStarTime = Utils.castView(view, R.id.layStarTime, "field 'layStarTime'", LinearLayout.class);
    layStarTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTwo = Utils.findRequiredViewAsType(source, R.id.txtTwo, "field 'txtTwo'", TextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", TextView.class);
    // The end-time row follows the start row: the listener sits on layEndTime, so the handler sees
    // this LinearLayout.
    view = Utils.findRequiredView(source, R.id.layEndTime, "field 'layEndTime' and method 'onViewClicked'");
    target.layEndTime = Utils.castView(view, R.id.layEndTime, "field 'layEndTime'", LinearLayout.class);
    layEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtThree = Utils.findRequiredViewAsType(source, R.id.txtThree, "field 'txtThree'", TextView.class);
    // edtView is typed as EditText, and a different view type under this id makes the lookup
    // throw.
    target.edtView = Utils.findRequiredViewAsType(source, R.id.edtView, "field 'edtView'", EditText.class);
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.txtDay, "field 'txtDay'", TextView.class);
    target.layReason = Utils.findRequiredViewAsType(source, R.id.layReason, "field 'layReason'", LinearLayout.class);
    // txtSave is both a field the activity can update and a click target.
    view = Utils.findRequiredView(source, R.id.txtSave, "field 'txtSave' and method 'onViewClicked'");
    target.txtSave = Utils.castView(view, R.id.txtSave, "field 'txtSave'", TextView.class);
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
    target.imgSH = Utils.findRequiredViewAsType(source, R.id.imgSH, "field 'imgSH'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.layStatus = Utils.findRequiredViewAsType(source, R.id.layStatus, "field 'layStatus'", LinearLayout.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    target.imgRight2 = Utils.findRequiredViewAsType(source, R.id.imgRight2, "field 'imgRight2'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaveInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeated unbind fail at the check above.
    this.target = null;

    // Only the activity's references are cleared here; the views themselves stay in the layout.
    target.back = null;
    target.tile = null;
    target.txtOne = null;
    target.txtStarTime = null;
    target.layStarTime = null;
    target.txtTwo = null;
    target.txtEndTime = null;
    target.layEndTime = null;
    target.txtThree = null;
    target.edtView = null;
    target.txtDay = null;
    target.layReason = null;
    target.txtSave = null;
    target.txtReason = null;
    target.imgSH = null;
    target.txtStatus = null;
    target.layStatus = null;
    target.imgRight = null;
    target.imgRight2 = null;

    // Each of the four listeners is removed so that these views stop holding the activity through
    // the captured target.
    backView.setOnClickListener(null);
    backView = null;
    layStarTimeView.setOnClickListener(null);
    layStarTimeView = null;
    layEndTimeView.setOnClickListener(null);
    layEndTimeView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
