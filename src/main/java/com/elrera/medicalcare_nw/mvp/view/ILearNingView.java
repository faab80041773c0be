/*
 * Declares callbacks for a raw record list, a single VideoBean passed to the capitalised Success
 * method, and an error message.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.VideoBean;
import com.xmvp.xcynice.base.XBaseView;

import java.util.List;

public interface ILearNingView extends XBaseView {

    void showSuccess(List records);

    void Success(VideoBean videoBean );
    void showError(String msg);
}
