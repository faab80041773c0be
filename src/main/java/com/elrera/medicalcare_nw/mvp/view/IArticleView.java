/*
 * Extends the base view with one callback that receives a loaded ArticleBean on success.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.elrera.medicalcare_nw.bean.ArticleBean;
import com.xmvp.xcynice.base.XBaseView;

public interface IArticleView extends XBaseView {

    void showSuccess(ArticleBean articleBean);
}
