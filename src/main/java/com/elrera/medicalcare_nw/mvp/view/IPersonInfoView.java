/*
 * Declares callbacks for a raw list result and for an argument-free success.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.xmvp.xcynice.base.XBaseView;

import java.util.List;

public interface IPersonInfoView extends XBaseView {
    void showSuccess(List t);
    void success();
}
