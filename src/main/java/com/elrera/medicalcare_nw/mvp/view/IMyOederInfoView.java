/*
 * Declares the same OederInfoBean success callback as IMyCareView, but here the error callback
 * receives a message.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.OederInfoBean;
import com.xmvp.xcynice.base.XBaseView;

public interface IMyOederInfoView extends XBaseView {
    void showSuccess(OederInfoBean oederInfoBean);
    void showError(String msg);
}
