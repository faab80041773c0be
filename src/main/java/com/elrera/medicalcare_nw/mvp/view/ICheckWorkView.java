/*
 * Extends the base view with one success callback that receives a CheckWorkBean.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.CheckWorkBean;
import com.xmvp.xcynice.base.XBaseView;

public interface ICheckWorkView extends XBaseView {
    void showSuccess(CheckWorkBean bean);
}
