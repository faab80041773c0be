/*
 * Extends the base view with one callback, spelled showSucess, that receives a MoreEvaluateBean.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.MoreEvaluateBean;
import com.xmvp.xcynice.base.XBaseView;

public interface IMoreEvaluateView extends XBaseView {
    void showSucess(MoreEvaluateBean evaluateBean);
}
