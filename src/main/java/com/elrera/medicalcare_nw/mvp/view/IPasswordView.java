/*
 * Declares a capitalised Success callback that takes a message and an argument-free refresh
 * callback.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.xmvp.xcynice.base.XBaseView;

public interface IPasswordView extends XBaseView {

    void Success(String msg);
    void refresh();
}
