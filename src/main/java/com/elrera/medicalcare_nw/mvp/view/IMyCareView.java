/*
 * Declares a success callback that takes an OederInfoBean and an error callback that carries no
 * message.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.OederInfoBean;
import com.xmvp.xcynice.base.XBaseView;

public interface IMyCareView extends XBaseView {
    void showSuccess(OederInfoBean oederInfoBean);
    void showError();
}
