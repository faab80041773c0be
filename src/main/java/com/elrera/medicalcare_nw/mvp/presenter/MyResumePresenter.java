/*
 * Fetches the ResumeBean from getPersonal and shows it in IMyResumeView.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.ResumeBean;
import com.elrera.medicalcare_nw.mvp.view.IMyResumeView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class MyResumePresenter extends XBasePresenter<IMyResumeView> {
    public MyResumePresenter(IMyResumeView baseView) {
        super(baseView);
    }

    /**
     * Code 0 sends the data to showSuccess. A non-zero code or a transport failure only toasts, so
     * the view is never told of a failure and keeps its previous content.
     */
    public void getPersonal() {
        addDisposable(retrofitService.createRs(Api.class).getPersonal(), new XBaseObserver<BaseResult<ResumeBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<ResumeBean> o) {
                if (o.code() == 0) {
                    baseView.showSuccess(o.data());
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
