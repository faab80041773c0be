/*
 * Fetches a MyInfoBean through getMyInfo and reports the outcome to IMineView.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.MyInfoBean;
import com.elrera.medicalcare_nw.mvp.view.IMineView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class MinePresenter extends XBasePresenter<IMineView> {
    public MinePresenter(IMineView baseView) {
        super(baseView);
    }

    public void getMyInfo() {
        addDisposable(retrofitService.createRs(Api.class).getMyInfo(), new XBaseObserver<BaseResult<MyInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<MyInfoBean> o) {
                // Success here depends on whether data is present, not on the code. A response
                // with null data sends its msg to showError even when the code is 0, and transport
                // failures also go to showError.
                if (o.data() != null) {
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
