/*
 * Connects LoginTab1Fragment to its inflated layout. The constructor looks up the four view fields
 * by id, and findRequiredView throws if an id is missing. It also sends taps on the forget link
 * and the log-in button to onViewClicked. The two clickable views are kept in fields so that
 * unbind can detach their listeners and then clear every field.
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

public class LoginTab1Fragment_ViewBinding implements Unbinder {
  private LoginTab1Fragment target;

  private View txtForgetView;

  private View btnLoginView;

  public LoginTab1Fragment_ViewBinding(final LoginTab1Fragment target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtForget, "field 'txtForget' and method 'onViewClicked'");
    target.txtForget = Utils.castView(view, R.id.txtForget, "field 'txtForget'", TextView.class);
    txtForgetView = view;
    // The debouncing listener filters rapid repeat taps before it calls doClick.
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
    LoginTab1Fragment target = this.target;
    // Only one unbind is allowed per binding. A second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtPassword = null;
    target.txtForget = null;
    target.btnLogin = null;

    // Removing the listeners ends the views' reference to the fragment, which the anonymous
    // listeners hold.
    txtForgetView.setOnClickListener(null);
    txtForgetView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
