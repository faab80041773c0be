/*
 * Declares three callbacks: showSuccess receives a FileBean, the capitalised Success receives a
 * ResumeBean, and refresh takes no arguments.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.FileBean;
import com.elrera.medicalcare_nw.bean.ResumeBean;
import com.xmvp.xcynice.base.XBaseView;

public interface ISettingView extends XBaseView {

    void showSuccess(FileBean fileBean);
    void refresh();
    void Success(ResumeBean resumeBean);
}
