/*
 * Declares two argument-free callbacks, one for success and one for failure.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.xmvp.xcynice.base.XBaseView;

/**
 * @description: 登录获取注册验证码
 */
public interface ILoginView extends XBaseView {
    void registerSuccess();

    void registerError();

}
