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

    public void getOrderPersonnel(int id) {
        addDisposable(retrofitService.createRs(Api.class).getOrderPersonnel(id), new XBaseObserver<BaseResult<OederInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<OederInfoBean> o) {
                // There is no code check, so the view may receive data from a non-zero response.
                // Only transport failures go to showError.
                baseView.showSuccess(o.data());
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
