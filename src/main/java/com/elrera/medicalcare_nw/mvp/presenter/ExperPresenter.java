/*
 * Adds one resume detail entry by sending its content text to the server. On code 0 it toasts a
 * fixed message and notifies the view.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.mvp.view.IExperView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class ExperPresenter extends XBasePresenter<IExperView> {
    public ExperPresenter(IExperView baseView) {
        super(baseView);
    }

    public void addResumeDetail(String content){
        // The first argument to addResumeDetail is fixed at 2 for every call from this presenter.
        // On success the view receives the server's msg rather than data, and failures only toast.
        addDisposable(retrofitService.createRs(Api.class).addResumeDetail(2,content),new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                if (result.code()==0){
                    ToastUtils.showShort("添加成功");
                    baseView.showSuccess(result.msg());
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
