/*
 * Declares paired callbacks: one delivers a CreateNurBean on success, and the other delivers an
 * error message.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.CreateNurBean;
import com.xmvp.xcynice.base.XBaseView;

public interface ICreateNurView extends XBaseView {

    void showSuccess(CreateNurBean bean);
    void showError(String msg);
}
