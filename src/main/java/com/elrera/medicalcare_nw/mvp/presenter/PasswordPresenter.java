/*
 * Drives the password-change screen through two server calls. getPhoneCode asks the server to send
 * a verification code to a phone number, and updatePwd submits a code together with the new
 * password. Each response is checked for code 0: a success goes to the view, and any other code or
 * an error string from the observer becomes a short toast.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.mvp.view.IPasswordView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class PasswordPresenter extends XBasePresenter<IPasswordView> {

    public PasswordPresenter(IPasswordView baseView) {
        super(baseView);
    }

    /**
     * The server's string payload is passed unchanged to the view's Success method; this class
     * never reads it.
     */
    public void getPhoneCode(String phone) {
        addDisposable(retrofitService.createRs(Api.class).getPhoneCode(phone), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> data) {
                if (data.code() == 0) {
                    PasswordPresenter.this.baseView.Success(data.data());
                } else {
                    ToastUtils.showShort(data.msg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Neither argument is checked before sending, so empty values go to the server as given. On
     * code 0 the view is told to refresh after a fixed success toast.
     */
    public void updatePwd(String vcode, String newPwd) {
        addDisposable(retrofitService.createRs(Api.class).updatePwd(vcode, newPwd), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> data) {
                if (data.code() == 0) {
                    ToastUtils.showShort("密码设置成功");
                    PasswordPresenter.this.baseView.refresh();
                } else {
                    ToastUtils.showShort(data.msg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
