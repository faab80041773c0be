/*
 * Loads OederInfoBean details for one id and hands them to IMyOederInfoView.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.OederInfoBean;
import com.elrera.medicalcare_nw.mvp.view.IMyOederInfoView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class MyOrderInfoPresenter extends XBasePresenter<IMyOederInfoView> {
    public MyOrderInfoPresenter(IMyOederInfoView baseView) {
        super(baseView);
    }

    /**
     * id is passed to getOrderPersonnel unchanged. Both server rejections and transport failures
     * reach showError, so the view always hears about the outcome. On code 0 the data is not
     * checked for null before it goes to showSuccess.
     */
    public void getOrderPersonnel(int id) {
        addDisposable(retrofitService.createRs(Api.class).getOrderPersonnel(id), new XBaseObserver<BaseResult<OederInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<OederInfoBean> o) {
                // Only code 0 reaches showSuccess; any other code goes to showError with the server
                // message.
                if (o.code() == 0) {
                    baseView.showSuccess(o.data());
                } else {
                    baseView.showError(o.msg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
