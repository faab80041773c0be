/*
 * Lists bank cards and unbinds one, reporting to IMyCardView. getBankAll sends the card list to
 * showSuccess on code 0. On code 0, getBankUnbind calls getBankAll again so the view receives a
 * refreshed list, then shows a fixed success toast. In either call, a failure or a non-zero code
 * only shows a toast.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.BankCardBean;
import com.elrera.medicalcare_nw.mvp.view.IMyCardView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import java.util.List;

public class MyCardPresenter extends XBasePresenter<IMyCardView> {
    public MyCardPresenter(IMyCardView baseView) {
        super(baseView);
    }

    public void getBankAll() {
        addDisposable(retrofitService.createRs(Api.class).getBankAll(), new XBaseObserver<BaseResult<List<BankCardBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<BankCardBean>> o) {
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
     * no is passed to getBankUnbind unchanged. The refresh request starts before the toast, and
     * its result arrives later through getBankAll's own observer, so a failed refresh shows its
     * own toast apart from the unbind result.
     */
    public void getBankUnbind(String no) {
        addDisposable(retrofitService.createRs(Api.class).getBankUnbind(no), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                if (o.code() == 0) {
                    getBankAll();
                    ToastUtils.showShort("解绑成功");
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
