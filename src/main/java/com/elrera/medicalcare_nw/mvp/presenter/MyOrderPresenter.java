/*
 * Requests a list of OederBean orders filtered by mid, state and rank and passes it to
 * IMyOederView.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.OederBean;
import com.elrera.medicalcare_nw.mvp.view.IMyOederView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import java.util.List;

public class MyOrderPresenter extends XBasePresenter<IMyOederView> {
    public MyOrderPresenter(IMyOederView baseView) {
        super(baseView);
    }

    /**
     * mid, state and rank are passed through in that order. A non-zero code toasts and skips the
     * view. Only transport failures reach showError.
     */
    public void getMyOederList(int mid, int state, int rank) {
        // When the code is non-zero the view gets neither showSuccess nor showError. Anything the
        // view changed while waiting is not reset by this presenter.
        addDisposable(retrofitService.createRs(Api.class).getMyOederList(mid, state, rank), new XBaseObserver<BaseResult<List<OederBean>>>(baseView) {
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
