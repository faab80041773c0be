/*
 * Order detail together with the client's data, read-only through getters. Text fields default to
 * empty strings and ints to 0, so a value that is never assigned shows as empty text or zero
 * rather than null.
 */
package com.elrera.medicalcare_nw.bean;

/**
 * hyh/merorder/getPersonnel: one order with its client. sex "2" is female; type 1 一对一,
 * 2 一对多; grade and state as in OederBean.
 */
public class OederInfoBean {
    private String sex = "";
    private String filePath = "";
    private String name = "";
    private String startTime = "";
    private String endTime = "";
    private int period;
    /**
     * age is a plain int, so an age that was never filled in and an age of 0 both read as 0 and
     * cannot be told apart.
     */
    private int age;
    private String phone = "";
    private String detailAdress = "";
    private String hospitalName = "";
    // 科室
    private String dname = "";
    private String remark = "";
    private String bedNumber = "";
    private String ward = "";
    /**
     * type, grade and state are raw codes with no enum or range check here.
     */
    private int type;
    private int grade;
    private int state;

    public String getSex() {
        return sex;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getName() {
        return name;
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

    public int getAge() {
        return age;
    }

    public String getPhone() {
        return phone;
    }

    public String getDetailAdress() {
        return detailAdress;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDname() {
        return dname;
    }

    public String getRemark() {
        return remark;
    }

    public String getBedNumber() {
        return bedNumber;
    }

    public String getWard() {
        return ward;
    }

    public int getType() {
        return type;
    }

    public int getGrade() {
        return grade;
    }

    public int getState() {
        return state;
    }
}
