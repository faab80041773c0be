/*
 * Extends the base view with one success callback that receives a WalletBean.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.WalletBean;
import com.xmvp.xcynice.base.XBaseView;

public interface IMyWalletView extends XBaseView {

    void showSuccess(WalletBean WalletBean);
}
