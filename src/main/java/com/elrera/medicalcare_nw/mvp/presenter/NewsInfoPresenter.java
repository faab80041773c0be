/*
 * Lists news of one type, marks all news of a type as read, and deletes single items, reporting to
 * INewsInfoView. getNewsList delivers its data through showSuccess. readNewAll and deleteNews
 * signal completion through success(), which carries no data, after a fixed toast. In every method
 * a transport failure goes to showError, while a non-zero server code only toasts.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.NewsBean;
import com.elrera.medicalcare_nw.mvp.view.INewsInfoView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import java.util.List;

public class NewsInfoPresenter extends XBasePresenter<INewsInfoView> {
    public NewsInfoPresenter(INewsInfoView baseView) {
        super(baseView);
    }

    /**
     * type is forwarded unchanged, and on code 0 the list goes to showSuccess.
     */
    public void getNewsList(int type) {
        addDisposable(retrofitService.createRs(Api.class).getNewsList(type), new XBaseObserver<BaseResult<List<NewsBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<NewsBean>> o) {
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

    /**
     * type is forwarded unchanged. The toast appears before success() is called, and this
     * presenter does not request the list again itself, so the items shown change only if the view
     * calls getNewsList.
     */
    public void readNewAll(int type) {
        addDisposable(retrofitService.createRs(Api.class).readNewAll(type), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                if (o.code() == 0) {
                    ToastUtils.showShort("设置成功");
                    baseView.success();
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

    /**
     * newId selects what is deleted. A non-zero code toasts without calling success, so the view
     * keeps its current items.
     */
    public void deleteNews(int newId) {
        // The presenter itself does not request the list again after a successful delete. Any
        // reload has to start from the view's success handler.
        addDisposable(retrofitService.createRs(Api.class).deleteNews(newId), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                if (o.code() == 0) {
                    ToastUtils.showShort("删除成功");
                    baseView.success();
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
