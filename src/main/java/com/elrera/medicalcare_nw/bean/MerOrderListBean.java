/*
 * Read-only order summary for the home list, with getters and no setters; text fields default to
 * empty strings.
 */
package com.elrera.medicalcare_nw.bean;

/**
 * One order card on the home screen (hyh/merorder/getMerOrderList).
 */
public class MerOrderListBean {
    private int id;
    private String name = "";
    // 头像
    private String filePath = "";
    // "男" or "女"
    private String sex = "";
    /**
     * startTime and endTime are kept as strings in the form the server sends; nothing here parses
     * them or checks them against period.
     */
    private String startTime = "";
    private String endTime = "";
    // 天数
    private int period;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSex() {
        return sex;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPeriod() {
        return period;
    }
}
