/*
 * Loads one NurLogInfoBean for an order id, medical id, person id and time, and shows it in
 * INurLogInfoView.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.NurLogInfoBean;
import com.elrera.medicalcare_nw.mvp.view.INurLogInfoView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class NurLogInfoPresenter extends XBasePresenter<INurLogInfoView> {
    public NurLogInfoPresenter(INurLogInfoView baseView) {
        super(baseView);
    }

    /**
     * All four arguments go to getCreaLog in the same order. There is no code check, so any
     * response that arrives reaches showSuccess with its data, and transport failures reach
     * showError.
     */
    public void getCreaLog(int orderId, int medicalId, int personId, String time) {
        addDisposable(retrofitService.createRs(Api.class).getCreaLog(orderId, medicalId, personId, time), new XBaseObserver<BaseResult<NurLogInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<NurLogInfoBean> o) {
                baseView.showSuccess(o.data());
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
