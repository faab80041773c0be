/*
 * Binds a SettingAcy to eight views of its layout, among them a QMUI top bar, a CircleImageView,
 * two RadioButtons and an EditText, and wires five click targets to the activity's onViewClicked.
 * setting_quit is the only view that is both a field and a click target. settingPass,
 * setting_head, setting_agreement and setting_clear_cache are looked up only to attach a listener,
 * so the activity has no field for them and this class keeps them privately for unbind. unbind may
 * run once and releases both the fields and the listeners.
 */
package com.elrera.medicalcare_nw.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.widget.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingAcy_ViewBinding implements Unbinder {
  private SettingAcy target;

  /**
   * Private references to each clicked view, kept only so unbind can detach its listener.
   */
  private View settingQuitView;

  private View settingPassView;

  private View settingHeadView;

  private View settingAgreementView;

  private View settingClearCacheView;

  public SettingAcy_ViewBinding(SettingAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingAcy_ViewBinding(final SettingAcy target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.txtPass = Utils.findRequiredViewAsType(source, R.id.txtPass, "field 'txtPass'", TextView.class);
    target.imgHeard = Utils.findRequiredViewAsType(source, R.id.imgHeard, "field 'imgHeard'", CircleImageView.class);
    target.set_cache_3 = Utils.findRequiredViewAsType(source, R.id.set_cache_3, "field 'set_cache_3'", TextView.class);
    // The single lookup serves two bindings: it is cast into the activity's field and then used as
    // the view that owns the listener.
    view = Utils.findRequiredView(source, R.id.setting_quit, "field 'setting_quit' and method 'onViewClicked'");
    target.setting_quit = Utils.castView(view, R.id.setting_quit, "field 'setting_quit'", TextView.class);
    settingQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radiobtn1 = Utils.findRequiredViewAsType(source, R.id.radiobtn1, "field 'radiobtn1'", RadioButton.class);
    target.radiobtn2 = Utils.findRequiredViewAsType(source, R.id.radiobtn2, "field 'radiobtn2'", RadioButton.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    // Method-only binding: the view must exist, but it is stored only in settingPassView and not
    // in the activity.
    view = Utils.findRequiredView(source, R.id.settingPass, "method 'onViewClicked'");
    settingPassView = view;
    // Every listener here forwards to the same onViewClicked, which has to branch on the id of the
    // view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_head, "method 'onViewClicked'");
    settingHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_agreement, "method 'onViewClicked'");
    settingAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache, "method 'onViewClicked'");
    settingClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingAcy target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.txtPass = null;
    target.imgHeard = null;
    target.set_cache_3 = null;
    target.setting_quit = null;
    target.radiobtn1 = null;
    target.radiobtn2 = null;
    target.edtName = null;

    // Each stored clicked view loses its listener; otherwise the anonymous listeners, which hold
    // the activity, would stay attached to views it no longer uses.
    settingQuitView.setOnClickListener(null);
    settingQuitView = null;
    settingPassView.setOnClickListener(null);
    settingPassView = null;
    settingHeadView.setOnClickListener(null);
    settingHeadView = null;
    settingAgreementView.setOnClickListener(null);
    settingAgreementView = null;
    settingClearCacheView.setOnClickListener(null);
    settingClearCacheView = null;
  }
}
