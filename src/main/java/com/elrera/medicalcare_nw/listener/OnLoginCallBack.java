package com.elrera.medicalcare_nw.listener;

/**
 * Hands the entered phone, code and password back to the listener in one call.
 */
public interface OnLoginCallBack {
    void loginCallBack( String phone, String code, String password);
}
