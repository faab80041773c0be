/*
 * Extends the base view with one success callback that receives a MyLeaveBean.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.MyLeaveBean;
import com.xmvp.xcynice.base.XBaseView;

public interface IMyLeaveView extends XBaseView {

    void showSuccess(MyLeaveBean MyLeaveBean);
}
