/*
 * Loads the leave list and cancels a leave entry for IMyLeaveView. cancelLeave relies on
 * getLeaveList: after a code-0 cancel it shows a fixed toast and reloads the list. The view is
 * therefore updated only through showSuccess from that second request.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.MyLeaveBean;
import com.elrera.medicalcare_nw.mvp.view.IMyLeaveView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class MyLeavePresenter extends XBasePresenter<IMyLeaveView> {
    public MyLeavePresenter(IMyLeaveView baseView) {
        super(baseView);
    }

    /**
     * Code 0 sends the MyLeaveBean to showSuccess. Anything else only toasts.
     */
    public void getLeaveList() {
        addDisposable(retrofitService.createRs(Api.class).getLeaveList(), new XBaseObserver<BaseResult<MyLeaveBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<MyLeaveBean> o) {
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

    /**
     * id is forwarded unchanged to cancelLeave. A non-zero code or a transport failure shows a
     * toast and skips the reload, so the list on screen stays as it was.
     */
    public void cancelLeave(int id) {
        addDisposable(retrofitService.createRs(Api.class).cancelLeave(id), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                if (o.code() == 0) {
                    ToastUtils.showShort("成功撤销");
                    getLeaveList();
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
