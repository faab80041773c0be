package com.elrera.medicalcare_nw.listener;

/**
 * Hands the entered phone, number and verificationType back to the listener in one call.
 */
public interface OnLoginCallBack {
    void loginCallBack( String phone, String number, String verificationType);
}
