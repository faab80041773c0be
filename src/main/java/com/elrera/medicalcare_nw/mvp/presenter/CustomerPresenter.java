/*
 * Presenter for a question-and-answer screen: getAll fetches a list of strings, and getAnswer
 * sends one question and returns the answer text. Both requests go through the Api Retrofit
 * service, log the raw data under a debug tag, and route transport errors to the view's showError.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.mvp.view.ICustomerView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;
import com.xmvp.xcynice.util.LogUtil;

import java.util.List;

public class CustomerPresenter extends XBasePresenter<ICustomerView> {
    public CustomerPresenter(ICustomerView baseView) {
        super(baseView);
    }

    /**
     * The list reaches showSuccess only on code 0; any other code toasts the server message
     * instead.
     */
    public void getAll(){
        addDisposable(retrofitService.createRs(Api.class).getAll(),new XBaseObserver<BaseResult<List<String>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<String>> result) {
                LogUtil.d("hhh---"+result.data());
                if (result.code()==0){
                    baseView.showSuccess(result.data());
                }else {
                    ToastUtils.showShort(result.msg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getAnswer( String  question){
        addDisposable(retrofitService.createRs(Api.class).getAnswer(question),new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                LogUtil.d("hhh---"+result.data());
                // The reply code is not checked, so whatever data string the server returns, even
                // alongside a nonzero code, is passed to success.
                baseView.success(result.data());
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
