package com.elrera.medicalcare_nw.bean;

/**
 * One course of course/course/course. check is set on the phone only.
 */
public class TrainingBean {
    private int courseId;
    private String courseName = "";
    private boolean check;

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
