package com.elrera.medicalcare_nw.mvp.view;

import com.xmvp.xcynice.base.XBaseView;

//消息
public interface INewsView extends XBaseView {
}
