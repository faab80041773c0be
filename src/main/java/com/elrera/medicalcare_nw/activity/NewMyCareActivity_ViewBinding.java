/*
 * Connects NewMyCareActivity's @BindView fields to views found under a root view and routes clicks
 * on back and the three arrow rows to its onViewClicked. The constructor looks up every view by
 * id, checks that it exists and has the declared type, and attaches debounced listeners to the
 * four clickable views. It keeps those four views so unbind can detach their listeners. unbind
 * clears all of the activity's bound fields and listeners and may run only once, because the
 * target reference also records whether the bindings are live.
 */
package com.elrera.medicalcare_nw.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.widget.CircleImageView;

public class NewMyCareActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are gone, and a later unbind throws.
   */
  private NewMyCareActivity target;

  /**
   * backView and the three arrow-row views below are kept only so unbind can remove their click
   * listeners.
   */
  private View backView;

  private View rlyArrowView;

  private View rlyArrow1View;

  private View rlyArrow2View;

  public NewMyCareActivity_ViewBinding(NewMyCareActivity target) {
    // Binds against the window's decor view, so the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public NewMyCareActivity_ViewBinding(final NewMyCareActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error built from the description string when no view has this id; castView
    // then checks that the view is an ImageView before the field is assigned.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so onViewClicked picks its branch by that view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call, and no reference
    // to them is kept for unbind.
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    // The local view variable is reused for each clickable view; its value is stored in the
    // matching field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.rlyArrow, "field 'rlyArrow' and method 'onViewClicked'");
    target.rlyArrow = Utils.castView(view, R.id.rlyArrow, "field 'rlyArrow'", RelativeLayout.class);
    rlyArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.itemPersonnelSex = Utils.findRequiredViewAsType(source, R.id.item_personnel_sex, "field 'itemPersonnelSex'", ImageView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtStarTime = Utils.findRequiredViewAsType(source, R.id.txtStarTime, "field 'txtStarTime'", TextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", TextView.class);
    target.txtCycle = Utils.findRequiredViewAsType(source, R.id.txtCycle, "field 'txtCycle'", TextView.class);
    target.layTop = Utils.findRequiredViewAsType(source, R.id.layTop, "field 'layTop'", LinearLayout.class);
    target.imgArrow1 = Utils.findRequiredViewAsType(source, R.id.imgArrow1, "field 'imgArrow1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyArrow1, "field 'rlyArrow1' and method 'onViewClicked'");
    target.rlyArrow1 = Utils.castView(view, R.id.rlyArrow1, "field 'rlyArrow1'", RelativeLayout.class);
    rlyArrow1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txtAge, "field 'txtAge'", TextView.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txtSex, "field 'txtSex'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.layContent, "field 'layContent'", LinearLayout.class);
    target.imgArrow2 = Utils.findRequiredViewAsType(source, R.id.imgArrow2, "field 'imgArrow2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyArrow2, "field 'rlyArrow2' and method 'onViewClicked'");
    target.rlyArrow2 = Utils.castView(view, R.id.rlyArrow2, "field 'rlyArrow2'", RelativeLayout.class);
    rlyArrow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtAdress = Utils.findRequiredViewAsType(source, R.id.txtAdress, "field 'txtAdress'", TextView.class);
    target.txtCh = Utils.findRequiredViewAsType(source, R.id.txtCh, "field 'txtCh'", TextView.class);
    target.txtKs = Utils.findRequiredViewAsType(source, R.id.txtKs, "field 'txtKs'", TextView.class);
    target.txtBz = Utils.findRequiredViewAsType(source, R.id.txtBz, "field 'txtBz'", TextView.class);
    target.txtGrade = Utils.findRequiredViewAsType(source, R.id.txtGrade, "field 'txtGrade'", TextView.class);
    target.txtWard = Utils.findRequiredViewAsType(source, R.id.txtWard, "field 'txtWard'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtHosName = Utils.findRequiredViewAsType(source, R.id.txtHosName, "field 'txtHosName'", TextView.class);
    target.layBotton = Utils.findRequiredViewAsType(source, R.id.layBotton, "field 'layBotton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewMyCareActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so this null marks the binding as
    // released.
    this.target = null;

    // Every bound field goes back to null, so the activity keeps no view references after
    // unbinding.
    target.back = null;
    target.tile = null;
    target.imgArrow = null;
    target.rlyArrow = null;
    target.imageView6 = null;
    target.txtName = null;
    target.itemPersonnelSex = null;
    target.txtMoney = null;
    target.txtStarTime = null;
    target.txtEndTime = null;
    target.txtCycle = null;
    target.layTop = null;
    target.imgArrow1 = null;
    target.rlyArrow1 = null;
    target.txtAge = null;
    target.txtSex = null;
    target.txtPhone = null;
    target.layContent = null;
    target.imgArrow2 = null;
    target.rlyArrow2 = null;
    target.txtAdress = null;
    target.txtCh = null;
    target.txtKs = null;
    target.txtBz = null;
    target.txtGrade = null;
    target.txtWard = null;
    target.txtStatus = null;
    target.txtHosName = null;
    target.layBotton = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    rlyArrowView.setOnClickListener(null);
    rlyArrowView = null;
    rlyArrow1View.setOnClickListener(null);
    rlyArrow1View = null;
    rlyArrow2View.setOnClickListener(null);
    rlyArrow2View = null;
  }
}
