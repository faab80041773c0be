/*
 * Binds MyOrderActivity's views and sends clicks from seven of them to the single onViewClicked
 * handler: back, txtType, txtTypeMany, txtAll, txtServed, txtInServed and txtCompleted. rcyView,
 * rlyNo, imgNot and constraintLayout are plain fields with no click handling. Construction does
 * all lookups in order and fails on the first missing or mistyped id. unbind nulls twelve fields,
 * detaches seven listeners, and can run once.
 */
package com.elrera.medicalcare_nw.activity.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * There is one View field per clickable view. Each exists only so unbind can call
   * setOnClickListener(null) on it after the activity's own field is cleared.
   */
  private View backView;

  private View txtTypeView;

  private View txtTypeManyView;

  private View txtAllView;

  private View txtServedView;

  private View txtInServedView;

  private View txtCompletedView;

  /**
   * Delegates to the two-argument form, so binding an activity and binding under any other root
   * view share one code path.
   */
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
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
    // Each clickable view follows the same four steps: find it as a View, cast it into the
    // activity field, keep the View here, and attach a debouncing listener that calls
    // onViewClicked with the clicked view.
    view = Utils.findRequiredView(source, R.id.txtType, "field 'txtType' and method 'onViewClicked'");
    target.txtType = Utils.castView(view, R.id.txtType, "field 'txtType'", TextView.class);
    txtTypeView = view;
    // The library's debouncer shares one enabled flag across all of its listeners. So a tap on
    // txtType right after a tap on back is also ignored until the main thread handles the posted
    // re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTypeMany, "field 'txtTypeMany' and method 'onViewClicked'");
    target.txtTypeMany = Utils.castView(view, R.id.txtTypeMany, "field 'txtTypeMany'", TextView.class);
    txtTypeManyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAll, "field 'txtAll' and method 'onViewClicked'");
    target.txtAll = Utils.castView(view, R.id.txtAll, "field 'txtAll'", TextView.class);
    txtAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtServed, "field 'txtServed' and method 'onViewClicked'");
    target.txtServed = Utils.castView(view, R.id.txtServed, "field 'txtServed'", TextView.class);
    txtServedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtInServed, "field 'txtInServed' and method 'onViewClicked'");
    target.txtInServed = Utils.castView(view, R.id.txtInServed, "field 'txtInServed'", TextView.class);
    txtInServedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCompleted, "field 'txtCompleted' and method 'onViewClicked'");
    target.txtCompleted = Utils.castView(view, R.id.txtCompleted, "field 'txtCompleted'", TextView.class);
    txtCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are found and type-checked in one call. No View is kept for
    // them, since there is no listener to remove.
    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'rcyView'", RecyclerView.class);
    target.rlyNo = Utils.findRequiredViewAsType(source, R.id.rlyNo, "field 'rlyNo'", RelativeLayout.class);
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.imgNot, "field 'imgNot'", ImageView.class);
    // This expects the androidx ConstraintLayout; the type check fails if the view with this id is
    // of another class.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // Unbinding nulls twelve activity fields, so anything in MyOrderActivity that reads them after
    // this returns will see null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tile = null;
    target.txtType = null;
    target.txtTypeMany = null;
    target.txtAll = null;
    target.txtServed = null;
    target.txtInServed = null;
    target.txtCompleted = null;
    target.rcyView = null;
    target.rlyNo = null;
    target.imgNot = null;
    target.constraintLayout = null;

    // Each of the seven listeners captured target, so leaving any of them attached would keep the
    // activity reachable through its view.
    backView.setOnClickListener(null);
    backView = null;
    txtTypeView.setOnClickListener(null);
    txtTypeView = null;
    txtTypeManyView.setOnClickListener(null);
    txtTypeManyView = null;
    txtAllView.setOnClickListener(null);
    txtAllView = null;
    txtServedView.setOnClickListener(null);
    txtServedView = null;
    txtInServedView.setOnClickListener(null);
    txtInServedView = null;
    txtCompletedView.setOnClickListener(null);
    txtCompletedView = null;
  }
}
