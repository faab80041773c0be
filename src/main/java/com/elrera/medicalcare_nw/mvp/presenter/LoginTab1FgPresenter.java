/*
 * Presenter for the first login tab; it only passes the view to the base presenter and issues no
 * requests of its own.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.elrera.medicalcare_nw.mvp.view.ILoginTab1FgView;
import com.xmvp.xcynice.base.XBasePresenter;

public class LoginTab1FgPresenter extends XBasePresenter<ILoginTab1FgView> {

    public LoginTab1FgPresenter(ILoginTab1FgView baseView) {
        super(baseView);
    }
}
