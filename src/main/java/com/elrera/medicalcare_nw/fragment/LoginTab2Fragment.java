/*
 * SMS-code log-in tab. Tapping "get code" checks the phone with Regex.isMobileNO and, if it
 * passes, asks the presenter to send a code. The presenter then calls showSuccess, which disables
 * the link and runs a 60-second countdown. Tapping log-in passes the phone and code to the host's
 * OnLoginCallBack, with an empty password. The countdown is kept in the timer field so
 * onDestroyView can cancel it.
 */
package com.elrera.medicalcare_nw.fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseFragment;
import com.elrera.medicalcare_nw.listener.OnClickRegister;
import com.elrera.medicalcare_nw.listener.OnLoginCallBack;
import com.elrera.medicalcare_nw.mvp.presenter.LoginTab2FgPresenter;
import com.elrera.medicalcare_nw.mvp.view.ILoginTab2FgView;
import com.elrera.medicalcare_nw.utils.Regex;

/**
 * 验证码登录：手机号 + 短信验证码。登录交给宿主界面(LoginBaseAcy)处理。
 */
public class LoginTab2Fragment extends BaseFragment<LoginTab2FgPresenter> implements ILoginTab2FgView {
    @BindView(R.id.edtPhone)
    EditText edtPhone;//手机号
    @BindView(R.id.edtCode)
    EditText edtCode;//验证码
    @BindView(R.id.txtCode)
    TextView txtCode;//获取验证码
    @BindView(R.id.btnLogin)
    Button btnLogin;//登录

    private OnClickRegister onClickRegister;
    private OnLoginCallBack onLoginCallBack;
    /**
     * Null until a code has been sent. After that it holds the countdown started by the latest
     * showSuccess.
     */
    private CountDownTimer timer;

    public void setClickRegister(OnClickRegister onClickRegister) {
        this.onClickRegister = onClickRegister;
    }

    public void setLoginCallBack(OnLoginCallBack onLoginCallBack) {
        this.onLoginCallBack = onLoginCallBack;
    }

    @Override
    protected LoginTab2FgPresenter createPresenter() {
        return new LoginTab2FgPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_tab2;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.txtCode, R.id.btnLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtCode:
                // 只给正确的手机号发验证码
                String phone = edtPhone.getText().toString().trim();
                // A number that fails the check gets only a toast, and no request is made.
                if (Regex.isMobileNO(phone)) {
                    presenter.getPhoneCode(phone);
                } else {
                    ToastUtils.showShort("请输入正确手机号码");
                }
                break;
            case R.id.btnLogin:
                // 验证码登录，密码传空
                if (onLoginCallBack != null) {
                    onLoginCallBack.loginCallBack(edtPhone.getText().toString().trim(),
                            edtCode.getText().toString().trim(), "");
                }
                break;
        }
    }

    /**
     * 验证码已发送：开启60秒倒计时，期间不能再次获取
     */
    @Override
    public void showSuccess(String data) {
        // txtCode is null once LoginTab2Fragment_ViewBinding.unbind has cleared the fields, so a
        // reply that arrives after that is ignored.
        if (txtCode == null) {
            return;
        }
        txtCode.setEnabled(false);
        // The countdown lasts 60000 ms and ticks every 1000 ms. The label uses integer seconds:
        // with 59400 ms left it shows 59. Until onFinish runs, the link stays disabled.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                txtCode.setText((millisUntilFinished / 1000) + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                // The link is enabled again only here, when the full 60 seconds have passed
                // without a cancel.
                txtCode.setEnabled(true);
                txtCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        // 界面销毁时停止倒计时
        if (timer != null) {
            // Cancelling stops any further onTick or onFinish calls, which would write to txtCode.
            timer.cancel();
        }
        super.onDestroyView();
    }
}
