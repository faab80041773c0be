/*
 * Binds a LoginBaseAcy to its layout. It stores the tab layout, view pager, login container and
 * check box in the activity, and it attaches debounced listeners to the tv_user_agreement and
 * tv_platform_rule views, which are not kept as activity fields. Both listeners pass the clicked
 * view to onViewClicked.
 */
package com.elrera.medicalcare_nw.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;
import com.google.android.material.tabs.TabLayout;

public class LoginBaseAcy_ViewBinding implements Unbinder {
  private LoginBaseAcy target;

  private View tvUserAgreementView;

  private View tvPlatformRuleView;

  /**
   * Uses the window's decor view, so the content view must already be set.
   */
  public LoginBaseAcy_ViewBinding(LoginBaseAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginBaseAcy_ViewBinding(final LoginBaseAcy target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // A view bound only for clicks is held solely by this binding, so unbind has no activity field
    // to clear for it.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_platform_rule, "method 'onViewClicked'");
    tvPlatformRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginBaseAcy target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.ll_login = null;
    target.checkBox = null;

    // These two listeners are this binding's only link to the click-only views, and each is
    // removed before its reference is dropped.
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvPlatformRuleView.setOnClickListener(null);
    tvPlatformRuleView = null;
  }
}
