/*
 * Declares three callbacks: a raw list whose element type the compiler does not check, a
 * NewsCountBean result, and an error message string.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.NewsCountBean;
import com.xmvp.xcynice.base.XBaseView;

import java.util.List;

public interface INotificationView extends XBaseView {

    void showSuccess(List notificationMsgBeans);
    void success(NewsCountBean newsCountBean);
    void showError(String msg);
}
