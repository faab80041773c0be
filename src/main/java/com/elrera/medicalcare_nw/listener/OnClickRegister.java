/*
 * Callback that reports a registration click, tagged with an integer type.
 */
package com.elrera.medicalcare_nw.listener;

public interface OnClickRegister {
    void clickRegister(int type);
}
