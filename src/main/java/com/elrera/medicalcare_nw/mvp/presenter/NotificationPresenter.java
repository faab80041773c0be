/*
 * Loads news lists and per-category counts for INotificationView. Neither method checks the
 * response code: every response that arrives passes its data straight to the view, and transport
 * failures go to showError.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.NewsBean;
import com.elrera.medicalcare_nw.bean.NewsCountBean;
import com.elrera.medicalcare_nw.mvp.view.INotificationView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;
import com.xmvp.xcynice.util.LogUtil;

import java.util.List;

public class NotificationPresenter extends XBasePresenter<INotificationView> {
    public NotificationPresenter(INotificationView baseView) {
        super(baseView);
    }

    /**
     * type is forwarded unchanged. Even with a non-zero code, showSuccess receives whatever data
     * the response holds, which may be null.
     */
    public void getNewsList(int type) {
        addDisposable(retrofitService.createRs(Api.class).getNewsList(type), new XBaseObserver<BaseResult<List<NewsBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<NewsBean>> o) {
                baseView.showSuccess(o.data());
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getCountAll() {
        addDisposable(retrofitService.createRs(Api.class).getCountAll(), new XBaseObserver<BaseResult<NewsCountBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<NewsCountBean> o) {
                // The count data is written to the debug log with a fixed prefix before success
                // receives it.
                LogUtil.d("hhh---" + o.data());
                baseView.success(o.data());
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }


}
