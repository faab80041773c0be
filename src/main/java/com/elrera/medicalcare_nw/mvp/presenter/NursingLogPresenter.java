/*
 * Fetches a list of OederBean entries for a given mid and hands it to INursingLogView.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.OederBean;
import com.elrera.medicalcare_nw.mvp.view.INursingLogView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import java.util.List;

public class NursingLogPresenter extends XBasePresenter<INursingLogView> {
    public NursingLogPresenter(INursingLogView baseView) {
        super(baseView);
    }

    /**
     * mid is forwarded unchanged. Code 0 updates the view. Other codes toast the server message,
     * while transport failures go to showError.
     */
    public void getNursingList(int mid) {
        // The response uses the same OederBean list type as the order list in MyOrderPresenter. On
        // code 0 the data goes to showSuccess without a null check, and the view gets no callback
        // when the code is non-zero.
        addDisposable(retrofitService.createRs(Api.class).getNursingList(mid), new XBaseObserver<BaseResult<List<OederBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<OederBean>> o) {
                if (o.code() == 0) {
                    baseView.showSuccess(o.data());
                } else {
                    ToastUtils.showShort(o.msg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });

    }
}
