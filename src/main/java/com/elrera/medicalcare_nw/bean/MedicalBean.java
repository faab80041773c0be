/*
 * Plain holder for profile fields such as name, sex, age, mobile, work years, address, experience,
 * grade and marital status, each with a getter and setter. Text fields start empty and ints start
 * at 0. The Object-typed fields and the two lists start null, so readers must expect null for
 * those.
 */
package com.elrera.medicalcare_nw.bean;

import java.util.List;

public class MedicalBean {

    /**
     * headPic, headUrl, name and certificateId are declared Object, so a reader has to check the
     * runtime type and cast before use.
     */
    private Object headPic;
    private Object headUrl;
    private String medicalName = "";
    /**
     * medicalSex, isapproval, grade and maritalStatus are bare ints, and this class does not
     * interpret their values.
     */
    private int medicalSex;
    /**
     * medicalAge is held as text, so any numeric use needs parsing, which can fail on non-numeric
     * values.
     */
    private String medicalAge = "";
    private String medicalMobile = "";
    private int workYears;
    private String workAddress = "";
    private String expDesc = "";
    private Object name;
    private int isapproval;
    private int grade;
    private Object certificateId;
    private int maritalStatus;
    /**
     * theory and speaking are List<?>, so elements can be read only as Object, and nothing but
     * null can be added through these references.
     */
    private List<?> theory;
    private List<?> speaking;

    public Object getHeadPic() {
        return headPic;
    }

    public void setHeadPic(Object headPic) {
        this.headPic = headPic;
    }

    public Object getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(Object headUrl) {
        this.headUrl = headUrl;
    }

    public String getMedicalName() {
        return medicalName;
    }

    public void setMedicalName(String medicalName) {
        this.medicalName = medicalName;
    }

    public int getMedicalSex() {
        return medicalSex;
    }

    public void setMedicalSex(int medicalSex) {
        this.medicalSex = medicalSex;
    }

    public String getMedicalAge() {
        return medicalAge;
    }

    public void setMedicalAge(String medicalAge) {
        this.medicalAge = medicalAge;
    }

    public String getMedicalMobile() {
        return medicalMobile;
    }

    public void setMedicalMobile(String medicalMobile) {
        this.medicalMobile = medicalMobile;
    }

    public int getWorkYears() {
        return workYears;
    }

    public void setWorkYears(int workYears) {
        this.workYears = workYears;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getExpDesc() {
        return expDesc;
    }

    public void setExpDesc(String expDesc) {
        this.expDesc = expDesc;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public int getIsapproval() {
        return isapproval;
    }

    public void setIsapproval(int isapproval) {
        this.isapproval = isapproval;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public Object getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(Object certificateId) {
        this.certificateId = certificateId;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public List<?> getTheory() {
        return theory;
    }

    public void setTheory(List<?> theory) {
        this.theory = theory;
    }

    public List<?> getSpeaking() {
        return speaking;
    }

    public void setSpeaking(List<?> speaking) {
        this.speaking = speaking;
    }
}
