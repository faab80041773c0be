/*
 * Requests a MoreEvaluateBean for a star value and passes it to IMoreEvaluateView through
 * showSucess, spelled as the view declares it.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.MoreEvaluateBean;
import com.elrera.medicalcare_nw.mvp.view.IMoreEvaluateView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class MoreEvaluatePresenter extends XBasePresenter<IMoreEvaluateView> {
    public MoreEvaluatePresenter(IMoreEvaluateView baseView) {
        super(baseView);
    }

    /**
     * star is passed to getCommentInfo unchanged. Only code 0 reaches showSucess. Other codes and
     * failures show a toast and leave the view as it was.
     */
    public void getCommentInfo(int star) {
        // Both toast paths leave the view untouched. A screen already showing results for one star
        // value keeps them if a request for another value is rejected or fails.
        addDisposable(retrofitService.createRs(Api.class).getCommentInfo(star), new XBaseObserver<BaseResult<MoreEvaluateBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<MoreEvaluateBean> o) {
                if (o.code() == 0) {
                    baseView.showSucess(o.data());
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
