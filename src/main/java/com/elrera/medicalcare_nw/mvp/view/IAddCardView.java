/*
 * Extends the base view with one success callback that carries a text message.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.xmvp.xcynice.base.XBaseView;

public interface IAddCardView extends XBaseView {
    void showSuccess(String msg);
}
