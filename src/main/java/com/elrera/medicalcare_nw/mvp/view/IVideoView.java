/*
 * Extends the base view with one callback that receives a single VideoBean.RecordsBean rather than
 * a list.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.VideoBean;
import com.xmvp.xcynice.base.XBaseView;

public interface IVideoView extends XBaseView {

    void showSuccess(VideoBean.RecordsBean recordsBean);
}
