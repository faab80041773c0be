/*
 * Extends the base view with one success callback that receives an IedetailedBean.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.IedetailedBean;
import com.xmvp.xcynice.base.XBaseView;

public interface IedetaileView extends XBaseView {
    void showSuccess(IedetailedBean iedetailedBean);
}
