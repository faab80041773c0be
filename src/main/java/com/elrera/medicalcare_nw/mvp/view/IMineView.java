/*
 * Declares a callback that receives a MyInfoBean on success and another that receives an error
 * message.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.MyInfoBean;
import com.xmvp.xcynice.base.XBaseView;

public interface IMineView extends XBaseView {
    void showSuccess(MyInfoBean myInfoBean);
    void showError(String msg);
}
