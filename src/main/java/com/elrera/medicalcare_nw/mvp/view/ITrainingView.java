/*
 * Declares a callback that receives a typed list of TrainingBean items and a second, argument-free
 * success callback.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.TrainingBean;
import com.xmvp.xcynice.base.XBaseView;

import java.util.List;

public interface ITrainingView extends XBaseView {

    void showSuccess(List<TrainingBean> bean);
    void success();
}
