/*
 * Sends a user's personal details to the server, either as a new record through addPersonal or as
 * an edit through updatemedical. Both methods serialize the same PersonalBean into a UTF-8 JSON
 * request body and share one response rule. Code 0 shows a fixed toast and calls the view's
 * success, while any other code or an observer error only toasts the message and leaves the view
 * untouched.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.PersonalBean;
import com.elrera.medicalcare_nw.mvp.view.IPersonInfoView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonInfoPresenter extends XBasePresenter<IPersonInfoView> {
    public PersonInfoPresenter(IPersonInfoView baseView) {
        super(baseView);
    }

    /**
     * By default Gson leaves out fields that are null, so a bean with only one field set produces
     * a body carrying just that field.
     */
    public void addPersonal(PersonalBean personalBean) {
        Gson gson = new Gson();
        String json = gson.toJson(personalBean);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addDisposable(retrofitService.createRs(Api.class).addPersonal(body), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> data) {
                if (data.code() == 0) {
                    ToastUtils.showShort("保存成功");
                    PersonInfoPresenter.this.baseView.success();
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
     * The request is built exactly as in addPersonal and only the endpoint and toast text differ.
     * Both methods end in the same success callback, so the view cannot tell which request
     * finished.
     */
    public void updatemedical(PersonalBean personalBean) {
        Gson gson = new Gson();
        String json = gson.toJson(personalBean);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addDisposable(retrofitService.createRs(Api.class).updatemedical(body), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> data) {
                if (data.code() == 0) {
                    ToastUtils.showShort("修改成功");
                    PersonInfoPresenter.this.baseView.success();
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
