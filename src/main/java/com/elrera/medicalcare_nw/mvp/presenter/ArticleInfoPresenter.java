/*
 * Fetches a single article by id through the Api Retrofit service and passes it to the view's
 * showSuccess when the reply code is 0.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.ArticleBean;
import com.elrera.medicalcare_nw.mvp.view.IArticleView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class ArticleInfoPresenter extends XBasePresenter<IArticleView> {
    public ArticleInfoPresenter(IArticleView baseView) {
        super(baseView);
    }

    /**
     * A nonzero code toasts the server message, and a transport error toasts its text. In neither
     * case does the view receive a callback.
     */
    public void getArticleInfo(int id){
        addDisposable(retrofitService.createRs(Api.class).getArticleInfo(id),new XBaseObserver<BaseResult<ArticleBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<ArticleBean> result) {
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
