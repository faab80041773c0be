/*
 * Résumé data that can be passed between screens in an Intent. The class and its nested CourseBean
 * are Serializable, and its fields are Strings, ints and lists that start as empty ArrayLists. The
 * whole object tree therefore serializes as long as the lists keep serializable implementations.
 */
package com.elrera.medicalcare_nw.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * GET medical as the résumé. Serializable, it is put into an Intent as "data"; its
 * nested bean too.
 */
public class ResumeBean implements Serializable {
    private String headUrl = "";
    private String medicalName = "";
    // 0 男
    private int medicalSex;
    private String medicalAge = "";
    private String medicalMobile = "";
    // 0 已婚
    private int maritalStatus;
    /**
     * workYears is an int here while PersonalBean sends it as a String, so a value moved between
     * the two needs a conversion.
     */
    private int workYears;
    private String workAddress = "";
    // 工作经历
    private String expDesc = "";
    // 技能证书名称
    private List<String> name = new ArrayList<>();
    // 理论教学
    private List<CourseBean> theory = new ArrayList<>();
    // 实操教学
    private List<CourseBean> speaking = new ArrayList<>();

    public String getHeadUrl() {
        return headUrl;
    }

    public String getMedicalName() {
        return medicalName;
    }

    public int getMedicalSex() {
        return medicalSex;
    }

    public String getMedicalAge() {
        return medicalAge;
    }

    public String getMedicalMobile() {
        return medicalMobile;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public int getWorkYears() {
        return workYears;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public String getExpDesc() {
        return expDesc;
    }

    public List<String> getName() {
        return name;
    }

    public List<CourseBean> getTheory() {
        return theory;
    }

    public List<CourseBean> getSpeaking() {
        return speaking;
    }

    public static class CourseBean implements Serializable {
        private String courseName = "";

        public String getCourseName() {
            return courseName;
        }
    }
}
