/*
 * Binds a CheckWorkActivity to nine views: an avatar CircleImageView, several time and status
 * TextViews, and three clickable views, back, layState and layAskLeave, each of which forwards
 * clicks to the activity's onViewClicked. The constructor fills the activity's fields and also
 * keeps its own references to the clickable views. unbind, callable once, clears the fields first
 * and then detaches the three listeners.
 */
package com.elrera.medicalcare_nw.activity.checkwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.widget.CircleImageView;

public class CheckWorkActivity_ViewBinding implements Unbinder {
  private CheckWorkActivity target;

  private View backView;

  private View layStateView;

  private View layAskLeaveView;

  public CheckWorkActivity_ViewBinding(CheckWorkActivity target) {
    // Searches the window's decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the listener classes created below capture it; the activity's fields
   * must not be private, since this class assigns them directly.
   */
  public CheckWorkActivity_ViewBinding(final CheckWorkActivity target, View source) {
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
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtStatusView = Utils.findRequiredViewAsType(source, R.id.txtStatusView, "field 'txtStatusView'", TextView.class);
    // layState is a LinearLayout that acts as a clickable area; castView throws if this id holds a
    // different view type.
    view = Utils.findRequiredView(source, R.id.layState, "field 'layState' and method 'onViewClicked'");
    target.layState = Utils.castView(view, R.id.layState, "field 'layState'", LinearLayout.class);
    layStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtClockStatus = Utils.findRequiredViewAsType(source, R.id.txtClockStatus, "field 'txtClockStatus'", TextView.class);
    // layAskLeave is cast to ConstraintLayout, so changing its type in the layout without changing
    // the field makes binding fail at runtime.
    view = Utils.findRequiredView(source, R.id.layAskLeave, "field 'layAskLeave' and method 'onViewClicked'");
    target.layAskLeave = Utils.castView(view, R.id.layAskLeave, "field 'layAskLeave'", ConstraintLayout.class);
    layAskLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckWorkActivity target = this.target;
    // Guards against a double unbind; the nulling on the next line makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.txtTime = null;
    target.txtStatusView = null;
    target.layState = null;
    target.imageView6 = null;
    target.txtName = null;
    target.txtStatus = null;
    target.txtClockStatus = null;
    target.layAskLeave = null;

    // Detaching the three listeners releases the captured activity from these views.
    backView.setOnClickListener(null);
    backView = null;
    layStateView.setOnClickListener(null);
    layStateView = null;
    layAskLeaveView.setOnClickListener(null);
    layAskLeaveView = null;
  }
}
