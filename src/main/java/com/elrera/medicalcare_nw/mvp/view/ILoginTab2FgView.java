/*
 * Extends the base view with one success callback that receives its data as a string.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.xmvp.xcynice.base.XBaseView;

public interface ILoginTab2FgView extends XBaseView{
    void showSuccess(String data);
}
