/*
 * Binds a MainAcy to its layout. It stores eleven views in the activity: the top bar, six
 * workbench tiles, two scroll views, an image and a text view. The six tiles plus the signup_nurse
 * and rlyNot views get debounced listeners, eight in all, and each one forwards the clicked view
 * to onViewClicked, so that method receives every click bound here. The constructor needs the
 * activity's content view already set, and unbind can be called at most once, after which the
 * activity's view fields are null.
 */
package com.elrera.medicalcare_nw.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.widget.CustomWorkbenchLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MainAcy_ViewBinding implements Unbinder {
  private MainAcy target;

  private View nursingScheduleView;

  private View clockInView;

  private View nursingDiaryView;

  private View personalCenterView;

  private View myWalletView;

  private View onlineServiceView;

  private View signupNurseView;

  private View rlyNotView;

  /**
   * Takes the decor view as the search root; calling it before setContentView makes the first
   * required lookup throw.
   */
  public MainAcy_ViewBinding(MainAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainAcy_ViewBinding(final MainAcy target, View source) {
    this.target = target;

    View view;
    // The field mTopBar is bound to the id topbar. The names differ, so search by the id when
    // tracing layout changes.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
    // findRequiredView followed by castView lets one lookup serve both the typed field and the
    // listener, and the untyped view is kept in nursingScheduleView for unbinding.
    view = Utils.findRequiredView(source, R.id.nursing_schedule, "field 'nursingSchedule' and method 'onViewClicked'");
    target.nursingSchedule = Utils.castView(view, R.id.nursing_schedule, "field 'nursingSchedule'", CustomWorkbenchLayout.class);
    nursingScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clock_in, "field 'clockIn' and method 'onViewClicked'");
    target.clockIn = Utils.castView(view, R.id.clock_in, "field 'clockIn'", CustomWorkbenchLayout.class);
    clockInView = view;
    // Each tile gets its own listener instance, but the debounce applies across them, so a fast
    // second tap on another tile can be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nursing_diary, "field 'nursingDiary' and method 'onViewClicked'");
    target.nursingDiary = Utils.castView(view, R.id.nursing_diary, "field 'nursingDiary'", CustomWorkbenchLayout.class);
    nursingDiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center, "field 'personalCenter' and method 'onViewClicked'");
    target.personalCenter = Utils.castView(view, R.id.personal_center, "field 'personalCenter'", CustomWorkbenchLayout.class);
    personalCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet, "field 'myWallet' and method 'onViewClicked'");
    target.myWallet = Utils.castView(view, R.id.my_wallet, "field 'myWallet'", CustomWorkbenchLayout.class);
    myWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All six workbench tiles are typed as CustomWorkbenchLayout, so a tile of any other type in
    // the layout fails the cast with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.online_service, "field 'onlineService' and method 'onViewClicked'");
    target.onlineService = Utils.castView(view, R.id.online_service, "field 'onlineService'", CustomWorkbenchLayout.class);
    onlineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nurseInfo and scroll_parent are both ScrollViews and are only stored, with no listeners.
    target.nurseInfo = Utils.findRequiredViewAsType(source, R.id.nurse_info, "field 'nurseInfo'", ScrollView.class);
    target.scroll_parent = Utils.findRequiredViewAsType(source, R.id.scroll_parent, "field 'scroll_parent'", ScrollView.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.txtNot = Utils.findRequiredViewAsType(source, R.id.txtNot, "field 'txtNot'", TextView.class);
    // signup_nurse and rlyNot are bound for clicks only, so the activity has no field for them and
    // unbind only detaches their listeners.
    view = Utils.findRequiredView(source, R.id.signup_nurse, "method 'onViewClicked'");
    signupNurseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyNot, "method 'onViewClicked'");
    rlyNotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainAcy target = this.target;
    // target is cleared before anything else, so a repeated unbind throws instead of calling
    // setOnClickListener on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any access to these fields from the activity yields null, so unbind
    // should follow the activity's last use of its views.
    target.mTopBar = null;
    target.nursingSchedule = null;
    target.clockIn = null;
    target.nursingDiary = null;
    target.personalCenter = null;
    target.myWallet = null;
    target.onlineService = null;
    target.nurseInfo = null;
    target.scroll_parent = null;
    target.iv_no_data = null;
    target.txtNot = null;

    // Each stored click view is detached and then dropped. Without this, the listeners would keep
    // the activity reachable through the views.
    nursingScheduleView.setOnClickListener(null);
    nursingScheduleView = null;
    clockInView.setOnClickListener(null);
    clockInView = null;
    nursingDiaryView.setOnClickListener(null);
    nursingDiaryView = null;
    personalCenterView.setOnClickListener(null);
    personalCenterView = null;
    myWalletView.setOnClickListener(null);
    myWalletView = null;
    onlineServiceView.setOnClickListener(null);
    onlineServiceView = null;
    // These two views had no activity field, so this is their only cleanup.
    signupNurseView.setOnClickListener(null);
    signupNurseView = null;
    rlyNotView.setOnClickListener(null);
    rlyNotView = null;
  }
}
