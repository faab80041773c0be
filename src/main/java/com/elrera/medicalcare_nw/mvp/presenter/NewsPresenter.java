/*
 * Sends a read mark for a single news item through readNew on behalf of INewsView.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.mvp.view.INewsView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class NewsPresenter extends XBasePresenter<INewsView> {
    public NewsPresenter(INewsView baseView) {
        super(baseView);
    }

    /**
     * Sends readNew for newId. Neither outcome of the code reaches the view. Only a transport
     * failure shows a toast.
     */
    public void readNew(int newId) {
        // The observer is bound to baseView, but neither branch of the code check calls it.
        // Callers get no confirmation and should not wait for one.
        addDisposable(retrofitService.createRs(Api.class).readNew(newId), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                if (o.code() == 0) {

                } else {

                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
