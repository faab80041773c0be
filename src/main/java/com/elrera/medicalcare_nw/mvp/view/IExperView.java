/*
 * Extends the base view with a single success callback that takes a message string.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.xmvp.xcynice.base.XBaseView;

public interface IExperView extends XBaseView {
    void showSuccess(String msg);
}
