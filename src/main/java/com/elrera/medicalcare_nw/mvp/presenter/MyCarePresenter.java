/*
 * Fetches personnel details for one order id and shows them in IMyCareView.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.OederInfoBean;
import com.elrera.medicalcare_nw.mvp.view.IMyCareView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class MyCarePresenter extends XBasePresenter<IMyCareView> {
    public MyCarePresenter(IMyCareView baseView) {
        super(baseView);
    }

    /**
     * orderId goes straight to getOrderPersonnel, and code 0 passes the OederInfoBean to
     * showSuccess. Other codes and transport failures only toast and never reach the view. The
     * same request in MyOrderInfoPresenter sends those cases to showError instead.
     */
    public void getOrderPersonnel(int orderId) {

        addDisposable(retrofitService.createRs(Api.class).getOrderPersonnel(orderId), new XBaseObserver<BaseResult<OederInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<OederInfoBean> o) {
                if (o.code() == 0) {
                    baseView.showSuccess(o.data());
                } else {
                    ToastUtils.showShort(o.msg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
