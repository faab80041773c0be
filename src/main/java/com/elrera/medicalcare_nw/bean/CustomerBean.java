package com.elrera.medicalcare_nw.bean;

/**
 * One chat bubble on the customer service screen; made on the phone, not parsed.
 * type 1 is the user's own message, 0 the service's answer.
 */
public class CustomerBean {
    private String content = "";
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
