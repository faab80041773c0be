/*
 * Loads a WalletBean for a given time string and passes it to IMyWalletView.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.WalletBean;
import com.elrera.medicalcare_nw.mvp.view.IMyWalletView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class MyWalletPresenter extends XBasePresenter<IMyWalletView> {
    public MyWalletPresenter(IMyWalletView baseView) {
        super(baseView);
    }

    /**
     * time goes to getWallet as given, with no parsing or checking here. Code 0 reaches
     * showSuccess, while other codes and transport failures show a toast without notifying the
     * view.
     */
    public void getWallet(String time) {
        addDisposable(retrofitService.createRs(Api.class).getWallet(time), new XBaseObserver<BaseResult<WalletBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<WalletBean> o) {
                if (o.code() == 0) {
                    baseView.showSuccess(o.data());
                }else{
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
