/*
 * Extends the base view with one success callback that receives a ResumeBean.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.ResumeBean;
import com.xmvp.xcynice.base.XBaseView;

public interface IMyResumeView extends XBaseView {
    void showSuccess(ResumeBean resumeBean);
}
