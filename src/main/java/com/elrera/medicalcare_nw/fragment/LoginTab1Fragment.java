/*
 * Password log-in tab: a tap on the log-in button hands the trimmed phone number and the password
 * to the host through OnLoginCallBack, and a tap on the forget-password link asks the host,
 * through OnClickRegister, to open its register flow with code 1. The host must call both setters
 * before the user taps; a listener that is still null makes its tap do nothing.
 */
package com.elrera.medicalcare_nw.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseFragment;
import com.elrera.medicalcare_nw.listener.OnClickRegister;
import com.elrera.medicalcare_nw.listener.OnLoginCallBack;
import com.elrera.medicalcare_nw.mvp.presenter.LoginTab1FgPresenter;
import com.elrera.medicalcare_nw.mvp.view.ILoginTab1FgView;

/**
 * 密码登录：手机号 + 密码。登录和"忘记密码"都交给宿主界面(LoginBaseAcy)处理。
 */
public class LoginTab1Fragment extends BaseFragment<LoginTab1FgPresenter> implements ILoginTab1FgView {
    @BindView(R.id.edtPhone)
    EditText edtPhone;//手机号
    @BindView(R.id.edtPassword)
    EditText edtPassword;//密码
    @BindView(R.id.txtForget)
    TextView txtForget;//忘记密码
    @BindView(R.id.btnLogin)
    Button btnLogin;//登录

    /**
     * Null until setClickRegister is called.
     */
    private OnClickRegister onClickRegister;
    private OnLoginCallBack onLoginCallBack;

    public void setClickRegister(OnClickRegister onClickRegister) {
        this.onClickRegister = onClickRegister;
    }

    public void setLoginCallBack(OnLoginCallBack onLoginCallBack) {
        this.onLoginCallBack = onLoginCallBack;
    }

    @Override
    protected LoginTab1FgPresenter createPresenter() {
        return new LoginTab1FgPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_tab1;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Both bound views share this handler, and the view id picks the branch.
     */
    @OnClick({R.id.txtForget, R.id.btnLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtForget:
                // 1 表示来自忘记密码
                if (onClickRegister != null) {
                    onClickRegister.clickRegister(1);
                }
                break;
            case R.id.btnLogin:
                // 密码登录，验证码传空
                if (onLoginCallBack != null) {
                    // The arguments are phone, code, password, the same order LoginTab2Fragment
                    // uses. Only the phone is trimmed, so spaces typed in the password are sent as
                    // they are.
                    onLoginCallBack.loginCallBack(edtPhone.getText().toString().trim(), "",
                            edtPassword.getText().toString());
                }
                break;
        }
    }
}
