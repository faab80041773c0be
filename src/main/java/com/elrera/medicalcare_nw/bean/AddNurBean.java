package com.elrera.medicalcare_nw.bean;

/**
 * 护理项目内容, one row of hyh/carelog/getProjectContent. check is set on the phone only (a
 * tap in AddNurAdapter); on save the ids of checked rows are sent.
 */
public class AddNurBean {
    private int projectContentId;
    // 项目内容名称
    private String name = "";
    // 是否选中
    private boolean check;

    public int getProjectContentId() {
        return projectContentId;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
