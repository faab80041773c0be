/*
 * Declares a callback that receives a NurLogInfoBean on success and another that receives an error
 * message.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.NurLogInfoBean;
import com.xmvp.xcynice.base.XBaseView;

public interface INurLogInfoView extends XBaseView {

    void showSuccess(NurLogInfoBean nurLogInfoBean);
    void showError(String msg);
}
