/*
 * Requests a phone verification code for the second login tab through the Api Retrofit service and
 * reports the outcome to both the view and the user.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.mvp.view.ILoginTab2FgView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class LoginTab2FgPresenter extends XBasePresenter<ILoginTab2FgView> {

    public LoginTab2FgPresenter(ILoginTab2FgView baseView) {
        super(baseView);
    }

    public void getPhoneCode(String phone) {
        addDisposable(retrofitService.createRs(Api.class).getPhoneCode(phone), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                // The server msg is toasted on every reply, whether or not it succeeded; only code
                // 0 also passes the data string to showSuccess. Transport errors are logged with
                // LogUtils and toasted.
                if (result.code()==0){
                    baseView.showSuccess(result.data());
                }
                ToastUtils.showShort(result.msg());
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(msg);
                ToastUtils.showShort(msg);
            }
        });
    }
}
