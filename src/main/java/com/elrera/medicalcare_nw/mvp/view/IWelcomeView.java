package com.elrera.medicalcare_nw.mvp.view;

import com.xmvp.xcynice.base.XBaseView;

/**
 * @description: 启动页接口
 */
public interface IWelcomeView extends XBaseView {

}
