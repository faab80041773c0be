/*
 * Presenter for a bank-card screen: it requests a phone verification code and submits a card
 * binding, both through the Api Retrofit service. Each request is passed to addDisposable together
 * with an XBaseObserver bound to the view. A reply counts as success only when its code is 0, and
 * any other code or transport error is only toasted. The verification-code data and the fixed
 * binding message both go to the same showSuccess method, so the view has to tell the two apart
 * itself.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.BankCardBean;
import com.elrera.medicalcare_nw.mvp.view.IAddCardView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddCardPresenter extends XBasePresenter<IAddCardView> {
    public AddCardPresenter(IAddCardView baseView) {
        super(baseView);
    }

    /**
     * Sends Phone to getPhoneCode. On code 0 the reply's data string goes to showSuccess;
     * otherwise the server message is toasted.
     */
    public void getPhoneCode(String Phone){
        addDisposable(retrofitService.createRs(Api.class).getPhoneCode(Phone),new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                if (result.code()==0){
                    baseView.showSuccess(result.data());
                }else {
                    ToastUtils.showShort(result.msg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Serializes the whole bean with Gson into a JSON request body, so the field names of
     * BankCardBean become the JSON keys the server receives.
     */
    public void binding(BankCardBean bankCardBean){
        Gson gson = new Gson();
        String json=gson.toJson(bankCardBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addDisposable(retrofitService.createRs(Api.class).binding(requestBody),new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                if (result.code()==0){
                    ToastUtils.showShort("绑定成功");
                    baseView.showSuccess("绑定成功");
                }else {
                    ToastUtils.showShort(result.msg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

}
