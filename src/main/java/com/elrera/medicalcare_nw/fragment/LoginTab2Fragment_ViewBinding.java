/*
 * Connects LoginTab2Fragment to its layout. The constructor looks up the phone, code, code-link
 * and log-in views by id, and findRequiredView throws if one is missing. Taps on the code link and
 * the log-in button go to onViewClicked. unbind detaches the two listeners and nulls every field,
 * and it may be called only once.
 */
package com.elrera.medicalcare_nw.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class LoginTab2Fragment_ViewBinding implements Unbinder {
  private LoginTab2Fragment target;

  private View txtCodeView;

  private View btnLoginView;

  public LoginTab2Fragment_ViewBinding(final LoginTab2Fragment target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtCode, "field 'txtCode' and method 'onViewClicked'");
    target.txtCode = Utils.castView(view, R.id.txtCode, "field 'txtCode'", TextView.class);
    txtCodeView = view;
    // Rapid repeat taps are filtered, so a double tap cannot request two codes at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginTab2Fragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.txtCode = null;
    target.btnLogin = null;

    // Detaching the listeners drops the views' references to the fragment.
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
