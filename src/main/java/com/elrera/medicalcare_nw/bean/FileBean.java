package com.elrera.medicalcare_nw.bean;

/**
 * Reply of file/one: the stored file's id and its URL.
 */
public class FileBean {
    private int id;
    private String url = "";

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
