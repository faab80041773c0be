/*
 * Presenter that fetches one detail record for mid, type and a date string through the Api
 * Retrofit service and shows it in the view.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.IedetailedBean;
import com.elrera.medicalcare_nw.mvp.view.IedetaileView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class IedetailedPresenter extends XBasePresenter<IedetaileView> {
    public IedetailedPresenter(IedetaileView baseView) {
        super(baseView);
    }

    /**
     * Calls getDetailsList with mid, type and date. Each reply reaches showSuccess as one
     * IedetailedBean, and failures only toast.
     */
    public void getDetailsList(int mid, int type, String date){
        addDisposable(retrofitService.createRs(Api.class).getDetailsList(mid,type,date),new XBaseObserver<BaseResult<IedetailedBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<IedetailedBean> result) {
                // Only code 0 reaches the view. Any other code toasts the server's msg, and the
                // view is told nothing.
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
}
