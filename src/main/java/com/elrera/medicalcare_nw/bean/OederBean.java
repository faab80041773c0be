/*
 * Read-only order row with getters and no setters. grade and state are raw ints whose meanings the
 * class comment lists, and nothing here checks their range.
 */
package com.elrera.medicalcare_nw.bean;

/**
 * One row of hyh/merorder/list. grade 1 高级, 2 中级, 3 初级; state 1 待服务, 2 服务中, 3 已完成.
 */
public class OederBean {
    private int id;
    private String name = "";
    /**
     * money is a String, not a number, so it is shown as received; any arithmetic on it needs
     * parsing first.
     */
    private String money = "";
    private String startTime = "";
    private String endTime = "";
    private int period;
    // "男" or "女"
    private String sex = "";
    private String filePath = "";
    private int grade;
    private int state;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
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

    public String getSex() {
        return sex;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getGrade() {
        return grade;
    }

    public int getState() {
        return state;
    }
}
