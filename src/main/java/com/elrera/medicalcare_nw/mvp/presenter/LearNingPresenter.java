/*
 * Presenter for a learning screen that loads two independent lists, articles and videos, through
 * the Api Retrofit service. Code 0 replies go to different view methods: showSuccess for the
 * article list and Success for the video data. Nonzero codes toast the message, and transport
 * errors from either call reach the shared showError. The two calls do not depend on each other
 * and may be made in any order.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.ArticleBean;
import com.elrera.medicalcare_nw.bean.VideoBean;
import com.elrera.medicalcare_nw.mvp.view.ILearNingView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import java.util.List;

public class LearNingPresenter extends XBasePresenter<ILearNingView> {
    public LearNingPresenter(ILearNingView baseView) {
        super(baseView);
    }

    public void getArticleList() {
        addDisposable(retrofitService.createRs(Api.class).getArticleList(), new XBaseObserver<BaseResult<List<ArticleBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<ArticleBean>> result) {
                if (result.code() == 0) {
                    baseView.showSuccess(result.data());
                } else {
                    ToastUtils.showShort(result.msg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * Unlike the article call, the video reply is a single VideoBean rather than a list, and it is
     * delivered to Success, not showSuccess.
     */
    public void getVideoList() {
        addDisposable(retrofitService.createRs(Api.class).getVideoList(), new XBaseObserver<BaseResult<VideoBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<VideoBean> result) {
                if (result.code() == 0) {
                    baseView.Success(result.data());
                } else {
                    ToastUtils.showShort(result.msg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
