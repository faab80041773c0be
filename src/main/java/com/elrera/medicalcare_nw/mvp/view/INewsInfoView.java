/*
 * Declares callbacks for a raw record list, an argument-free success, and an error message.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.xmvp.xcynice.base.XBaseView;

import java.util.List;

public interface INewsInfoView extends XBaseView{

    void showSuccess(List records);
    void success();
    void showError(String msg);
}
