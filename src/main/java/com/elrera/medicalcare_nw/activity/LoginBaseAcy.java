/*
 * Hosts the login screen: a ViewPager with two login fragments, one by verification code and one
 * by password. Each fragment reports back through the OnClickRegister and OnLoginCallBack
 * listeners this activity hands it. A login callback goes through login, which requires the
 * agreement check box and then chooses the presenter call from which of code and password is
 * filled in. The presenter reports success through registerSuccess, which opens MainAcy. Runtime
 * permissions are requested once the view is set up, and their result only decides which toast is
 * shown.
 */
package com.elrera.medicalcare_nw.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.adapter.HomePageAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.fragment.LoginTab1Fragment;
import com.elrera.medicalcare_nw.fragment.LoginTab2Fragment;
import com.elrera.medicalcare_nw.listener.OnClickRegister;
import com.elrera.medicalcare_nw.listener.OnLoginCallBack;
import com.elrera.medicalcare_nw.mvp.presenter.LoginPresenter;
import com.elrera.medicalcare_nw.mvp.view.ILoginView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;

public class LoginBaseAcy extends BaseActivity<LoginPresenter> implements ILoginView, OnClickRegister, OnLoginCallBack {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    TextView tv_reg_getyzm;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    /**
     * Pages and their tab titles are paired by index, so both lists must be filled in the same
     * order.
     */
    ArrayList<Fragment> mdatas = new ArrayList<>();
    ArrayList<String> mlists = new ArrayList<>();

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_loginbase;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        // A zero height hides the tab indicator line.
        tablayout.setSelectedTabIndicatorHeight(0);

        // The request starts from initView; whether permissions are granted or denied, the
        // activity carries on and only the toast differs.
        AndPermission.with(this)
                .runtime()
                .permission(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.CAMERA",
                        "android.permission.CALL_PHONE")
                .onGranted(permissions -> {
                    // 权限申请成功回调。
                    ToastUtils.showShort("权限申请成功！");

                })
                .onDenied(permissions -> {
                    // 权限申请失败回调。
                    ToastUtils.showShort("权限申请失败！可能造成某些功能不可使用！");
                })
                .start();
    }

    @Override
    protected void initData() {
        // Both fragments get this activity as their register and login listener before they are
        // added, so their callbacks land in clickRegister and loginCallBack.
        LoginTab2Fragment tab2Fragment = new LoginTab2Fragment();
        tab2Fragment.setClickRegister(this);
        tab2Fragment.setLoginCallBack(this);

        LoginTab1Fragment tab1Fragment = new LoginTab1Fragment();
        tab1Fragment.setClickRegister(this);
        tab1Fragment.setLoginCallBack(this);

        // LoginTab2Fragment becomes page 0 under the code login title and LoginTab1Fragment page 1
        // under the password login title. Swapping these adds without swapping the titles would
        // mislabel the tabs.
        mdatas.add(tab2Fragment);
        mdatas.add(tab1Fragment);

        mlists.add("验证码登录");
        mlists.add("密码登录");

        viewpager.setAdapter(new HomePageAdapter(getSupportFragmentManager(), mdatas, mlists));
        tablayout.setupWithViewPager(viewpager);
    }

    @OnClick({R.id.tv_user_agreement, R.id.tv_platform_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_platform_rule:
                // Both links open a plain message dialog whose text is the matching string
                // resource.
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(getResources().getString(R.string.app_rule))
                        .show();
                break;
            case R.id.tv_user_agreement:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(getResources().getString(R.string.app_agreement))
                        .show();
                break;
        }
    }

    @Override
    public void registerSuccess() {
        // Finishing removes the login screen, so pressing back in MainAcy does not return here.
        startActivity(new Intent(this, MainAcy.class));
        finish();
    }

    @Override
    public void registerError() {

    }

    @Override
    public void clickRegister(int from) {
        switch (from) {
            case 0:
                break;
            case 1:
                String forgettext = getResources().getString(R.string.ltf_pwd_forgot);
                if (forgettext != null) {
                    forgettext.substring(0, forgettext.indexOf("？"));
                }

                break;
        }
        // Whatever value from has, the login layout is hidden.
        ll_login.setVisibility(View.GONE);
    }

    @Override
    public void loginCallBack(String phone, String yzm, String pwd) {
        login(phone, yzm, pwd);
    }


    private void login(String phone, String yzm, String pwd) {
        // If the check box is missing or unticked, only a toast is shown and no request is made.
        if (checkBox == null || !checkBox.isChecked()) {
            ToastUtils.showShort("请勾选协议!");
            return;
        }

        // An empty phone number ends the method silently. So does a filled phone number with both
        // code and password empty.
        if (!TextUtils.isEmpty(phone)) {

            // Exactly one of code or password chooses the request. Code filled and password empty
            // calls presenter.register, the reverse calls presenter.password, and both filled only
            // shows a toast.
            if (!TextUtils.isEmpty(yzm) && TextUtils.isEmpty(pwd)) {
                //验证码登陆
                presenter.register(phone, yzm);
            } else if (TextUtils.isEmpty(yzm) && !TextUtils.isEmpty(pwd)) {
                //密码登陆
                presenter.password(phone, pwd);
            } else if (!TextUtils.isEmpty(yzm) && !TextUtils.isEmpty(pwd)) {
                //同时填写了验证码和密码
                ToastUtils.showShort("手机号+验证码+密码");
                return;
            }
        }
    }
}
