/*
 * Declares success and error callbacks for a file upload that yields a FileBean, for registration,
 * and for fetching a MedicalBean, plus analyticSuccess, which has no error counterpart.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.FileBean;
import com.elrera.medicalcare_nw.bean.MedicalBean;
import com.xmvp.xcynice.base.XBaseView;

/**
 * @description: 注册护理人员相关
 */
public interface IRegisteredNurseView extends XBaseView {
    void uploadSuccess(FileBean fileBean);

    void uploadError();

    void analyticSuccess();

    void showRegisterSuccess();

    void showRegisterError();

    void getMedicalSuccess(MedicalBean medicalBean);

    void getMedicalError(String code);
}
