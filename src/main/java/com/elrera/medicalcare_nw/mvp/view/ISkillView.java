/*
 * Declares a callback that receives a typed list of SkillBean items and an argument-free success
 * callback.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.SkillBean;
import com.xmvp.xcynice.base.XBaseView;

import java.util.List;

public interface ISkillView extends XBaseView {
    void showSuccess(List<SkillBean> bean);
    void success();
}
