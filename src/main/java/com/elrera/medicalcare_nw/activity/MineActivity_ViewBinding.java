/*
 * Binds a MineActivity to its layout. It stores twenty-two views in the activity's fields and
 * attaches debounced listeners to eleven views, all of which pass the clicked view to onClick
 * rather than onViewClicked. Ten of the clickable views are also stored fields; layFw is clickable
 * only. The constructor needs the content view already set, and unbind clears every stored field
 * and listener once, throwing if called again.
 */
package com.elrera.medicalcare_nw.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.widget.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  private View layOrderView;

  private View layWalletView;

  private View layResumeView;

  private View layNotificationView;

  private View layCommentView;

  private View layMoreView;

  private View txtAllView;

  private View txtCompletedView;

  private View rlyServiceView;

  private View rlyInServiceView;

  private View layFwView;

  /**
   * Searches from the decor view, so it must run after setContentView, or the first required view
   * is reported missing.
   */
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // topbar is display-only here; no listener is attached to it.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // This screen's handler is named onClick, unlike the other screens bound here, so any new
    // clickable view in this class has to call onClick.
    view = Utils.findRequiredView(source, R.id.layOrder, "field 'layOrder' and method 'onClick'");
    target.layOrder = Utils.castView(view, R.id.layOrder, "field 'layOrder'", LinearLayout.class);
    layOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six lay containers are LinearLayouts, each with its own listener instance. All of them
    // call the same handler, so the view passed in is the only way onClick can tell which one was
    // tapped.
    view = Utils.findRequiredView(source, R.id.layWallet, "field 'layWallet' and method 'onClick'");
    target.layWallet = Utils.castView(view, R.id.layWallet, "field 'layWallet'", LinearLayout.class);
    layWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layResume, "field 'layResume' and method 'onClick'");
    target.layResume = Utils.castView(view, R.id.layResume, "field 'layResume'", LinearLayout.class);
    layResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layNotification, "field 'layNotification' and method 'onClick'");
    target.layNotification = Utils.castView(view, R.id.layNotification, "field 'layNotification'", LinearLayout.class);
    layNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layComment, "field 'layComment' and method 'onClick'");
    target.layComment = Utils.castView(view, R.id.layComment, "field 'layComment'", LinearLayout.class);
    layCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layMore, "field 'layMore' and method 'onClick'");
    target.layMore = Utils.castView(view, R.id.layMore, "field 'layMore'", LinearLayout.class);
    layMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The eight text views that follow are only stored for display and have no listeners.
    target.txtService = Utils.findRequiredViewAsType(source, R.id.txtService, "field 'txtService'", TextView.class);
    target.txtInService = Utils.findRequiredViewAsType(source, R.id.txtInService, "field 'txtInService'", TextView.class);
    target.txtGrade = Utils.findRequiredViewAsType(source, R.id.txtGrade, "field 'txtGrade'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtSum = Utils.findRequiredViewAsType(source, R.id.txtSum, "field 'txtSum'", TextView.class);
    target.txtRate = Utils.findRequiredViewAsType(source, R.id.txtRate, "field 'txtRate'", TextView.class);
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txtOrderNum, "field 'txtOrderNum'", TextView.class);
    // txtAll and txtCompleted are clickable text views. Their untyped views go into txtAllView and
    // txtCompletedView so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.txtAll, "field 'txtAll' and method 'onClick'");
    target.txtAll = Utils.castView(view, R.id.txtAll, "field 'txtAll'", TextView.class);
    txtAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCompleted, "field 'txtCompleted' and method 'onClick'");
    target.txtCompleted = Utils.castView(view, R.id.txtCompleted, "field 'txtCompleted'", TextView.class);
    txtCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlyService and rlyInService are cast to RelativeLayout, so changing either to another
    // container type in the layout breaks the cast.
    view = Utils.findRequiredView(source, R.id.rlyService, "field 'rlyService' and method 'onClick'");
    target.rlyService = Utils.castView(view, R.id.rlyService, "field 'rlyService'", RelativeLayout.class);
    rlyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyInService, "field 'rlyInService' and method 'onClick'");
    target.rlyInService = Utils.castView(view, R.id.rlyInService, "field 'rlyInService'", RelativeLayout.class);
    rlyInServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imageView6 is cast to CircleImageView, so the layout must use that widget for this id.
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", CircleImageView.class);
    target.txtServiceNum = Utils.findRequiredViewAsType(source, R.id.txtServiceNum, "field 'txtServiceNum'", TextView.class);
    target.txtInServiceNum = Utils.findRequiredViewAsType(source, R.id.txtInServiceNum, "field 'txtInServiceNum'", TextView.class);
    // layFw is looked up only for its click, so its description names no field and the activity
    // never holds it.
    view = Utils.findRequiredView(source, R.id.layFw, "method 'onClick'");
    layFwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // The first unbind nulls target, which makes any later call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two activity fields are nulled before the listeners are removed. After this, any
    // access to them in the activity yields null.
    target.topbar = null;
    target.layOrder = null;
    target.layWallet = null;
    target.layResume = null;
    target.layNotification = null;
    target.layComment = null;
    target.layMore = null;
    target.txtService = null;
    target.txtInService = null;
    target.txtGrade = null;
    target.txtName = null;
    target.txtStatus = null;
    target.txtSum = null;
    target.txtRate = null;
    target.txtOrderNum = null;
    target.txtAll = null;
    target.txtCompleted = null;
    target.rlyService = null;
    target.rlyInService = null;
    target.imageView6 = null;
    target.txtServiceNum = null;
    target.txtInServiceNum = null;

    // The eleven saved click views are detached and released here, including layFw, which had no
    // activity field.
    layOrderView.setOnClickListener(null);
    layOrderView = null;
    layWalletView.setOnClickListener(null);
    layWalletView = null;
    layResumeView.setOnClickListener(null);
    layResumeView = null;
    layNotificationView.setOnClickListener(null);
    layNotificationView = null;
    layCommentView.setOnClickListener(null);
    layCommentView = null;
    layMoreView.setOnClickListener(null);
    layMoreView = null;
    txtAllView.setOnClickListener(null);
    txtAllView = null;
    txtCompletedView.setOnClickListener(null);
    txtCompletedView = null;
    rlyServiceView.setOnClickListener(null);
    rlyServiceView = null;
    rlyInServiceView.setOnClickListener(null);
    rlyInServiceView = null;
    layFwView.setOnClickListener(null);
    layFwView = null;
  }
}
