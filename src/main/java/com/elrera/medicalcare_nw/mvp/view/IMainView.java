/*
 * Declares two typed list callbacks: showSuccess receives MerOrderListBean items and success
 * receives NewsBean items, so implementers must keep them apart.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.MerOrderListBean;
import com.elrera.medicalcare_nw.bean.NewsBean;
import com.xmvp.xcynice.base.XBaseView;

import java.util.List;

public interface IMainView extends XBaseView {

    void showSuccess(List<MerOrderListBean> data);

    void success(List<NewsBean> records);
}
