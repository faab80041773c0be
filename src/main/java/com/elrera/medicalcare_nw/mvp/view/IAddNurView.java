/*
 * Declares callbacks for a raw list of records, an argument-free success, and an error message.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.xmvp.xcynice.base.XBaseView;

import java.util.List;

public interface IAddNurView extends XBaseView {

    void showSuccess(List records);

    void success();

    void showError(String msg);
}
