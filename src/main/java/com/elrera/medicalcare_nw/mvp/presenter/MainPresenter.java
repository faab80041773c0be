/*
 * Loads data for the main screen through the Api service and routes each response to IMainView.
 * Each public method builds one request with retrofitService.createRs(Api.class) and passes it to
 * addDisposable together with an anonymous XBaseObserver bound to baseView. A response with code 0
 * passes its data to the view. Any other code, and any transport failure, only shows a short
 * toast, so the view keeps what it already shows.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.MerOrderListBean;
import com.elrera.medicalcare_nw.bean.NewsBean;
import com.elrera.medicalcare_nw.mvp.view.IMainView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import java.util.List;

public class MainPresenter extends XBasePresenter<IMainView> {

    public MainPresenter(IMainView baseView) {
        super(baseView);
    }

    /**
     * On code 0 the order list goes to showSuccess. Unlike the other methods here, a transport
     * failure is also written to the error log before the toast.
     */
    public void getMerOrderList() {
        addDisposable(retrofitService.createRs(Api.class).getMerOrderList(), new XBaseObserver<BaseResult<List<MerOrderListBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<MerOrderListBean>> o) {
                if (o.code() == 0) {
                    baseView.showSuccess(o.data());
                } else {
                    ToastUtils.showShort(o.msg());
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(msg);
                ToastUtils.showShort(msg);
            }
        });
    }

    public void getNewsList() {
        // The -1 argument is passed as the type to getNewsList unchanged. The resulting list goes
        // to success rather than showSuccess.
        addDisposable(retrofitService.createRs(Api.class).getNewsList(-1), new XBaseObserver<BaseResult<List<NewsBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<NewsBean>> o) {
                // Only code 0 reaches success; any other code toasts the server message.
                if (o.code() == 0) {
                    baseView.success(o.data());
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


    public void getAppValidate() {
        addDisposable(retrofitService.createRs(Api.class).getNewsList(-1), new XBaseObserver<BaseResult<List<NewsBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<NewsBean>> o) {
                if (o.code() == 0) {
                    baseView.success(o.data());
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
