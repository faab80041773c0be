/*
 * Four unread counters with getters only; int fields default to 0, so a counter that is never
 * assigned reads as zero.
 */
package com.elrera.medicalcare_nw.bean;

/**
 * hyh/news/getCountAll: unread counts per message type.
 */
public class NewsCountBean {
    private int systemCount;
    private int calCount;
    private int orderCount;
    private int commentCount;

    public int getSystemCount() {
        return systemCount;
    }

    public int getCalCount() {
        return calCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
