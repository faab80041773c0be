/*
 * Declares a callback that receives a LeaveInfoBean and a second, argument-free success callback.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.LeaveInfoBean;
import com.xmvp.xcynice.base.XBaseView;

public interface ILeaveInfoView extends XBaseView {

    void showSuccess(LeaveInfoBean LeaveInfoBean);
    void success();
}
