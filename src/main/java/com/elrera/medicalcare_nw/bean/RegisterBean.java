package com.elrera.medicalcare_nw.bean;

/**
 * Log-in reply: the token and the nurse's id (stored as MID).
 */
public class RegisterBean {
    private String token = "";
    private int mid;

    public String getToken() {
        return token;
    }

    public int getMid() {
        return mid;
    }
}
