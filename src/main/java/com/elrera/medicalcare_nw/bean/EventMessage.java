package com.elrera.medicalcare_nw.bean;

/**
 * EventBus event read by MainAcy: code 6363656 carries a JSON message.
 */
public class EventMessage {
    private int code;
    private String message = "";

    public EventMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
