package com.elrera.medicalcare_nw.bean;

/**
 * One certificate of medical/certificate. check is set on the phone only.
 */
public class SkillBean {
    private int id;
    private String name = "";
    private boolean check;

    public int getId() {
        return id;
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
