/*
 * ButterKnife binding for MyOrderInfoActivity. The constructor finds each annotated view in a
 * source view, casts it and stores it in the activity's field. For back and the three arrow rows
 * it also attaches a listener that forwards clicks to onViewClicked, and keeps the view so unbind
 * can later detach it. The binding holds the activity until unbind clears every reference, and a
 * second unbind throws.
 */
package com.elrera.medicalcare_nw.activity.Order;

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

public class MyOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It becomes null after unbind, which is how a repeat
   * unbind is detected.
   */
  private MyOrderInfoActivity target;

  /**
   * Kept only so unbind can remove its click listener; the three arrow-row fields below serve the
   * same purpose.
   */
  private View backView;

  private View rlyArrowView;

  private View rlyArrow1View;

  private View rlyArrow2View;

  public MyOrderInfoActivity_ViewBinding(MyOrderInfoActivity target) {
    // Binding from the activity alone searches its window's decor view, so ids anywhere in the
    // content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderInfoActivity_ViewBinding(final MyOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id fails binding with this description in the error. The
    // description names both the field and the click method because this view serves both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the view against ImageView, so a wrong widget type for this id fails here at
    // bind time rather than on first use.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debounced listener passes the clicked view to onViewClicked, whose switch on the id
    // picks the action; ButterKnife's debouncing drops rapid repeat taps. The three arrow rows
    // below use the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call
    // and keeps no local reference.
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlyArrow, "field 'rlyArrow' and method 'onViewClicked'");
    target.rlyArrow = Utils.castView(view, R.id.rlyArrow, "field 'rlyArrow'", RelativeLayout.class);
    rlyArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the app's CircleImageView, so the layout must use that class for this id.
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
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtWard = Utils.findRequiredViewAsType(source, R.id.txtWard, "field 'txtWard'", TextView.class);
    target.txtHosName = Utils.findRequiredViewAsType(source, R.id.txtHosName, "field 'txtHosName'", TextView.class);
    target.layBotton = Utils.findRequiredViewAsType(source, R.id.layBotton, "field 'layBotton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard trips on any later call.
    this.target = null;

    // Every bound field is nulled, so the activity drops its references to the view tree; any
    // later use of these fields sees null.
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
    target.txtStatus = null;
    target.txtWard = null;
    target.txtHosName = null;
    target.layBotton = null;

    // Listeners are detached before the references are dropped, so the four clickable views no
    // longer point back at the activity through the forwarding listeners.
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
