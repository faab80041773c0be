package com.xmvp.xcynice.http;

/**
 * 代替 XMVP 库的 HttpCallBack：HttpManager 的回调，在主线程执行。
 */
public interface HttpCallBack {

    void onSuccess(HttpResponse response);

    void onError(Exception e);
}
