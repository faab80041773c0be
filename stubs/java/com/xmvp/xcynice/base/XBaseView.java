package com.xmvp.xcynice.base;

/**
 * 代替 XMVP 库的 XBaseView：请求开始/结束时由 XBaseObserver 调用。
 */
public interface XBaseView {

    void showLoading();

    void hideLoading();
}
