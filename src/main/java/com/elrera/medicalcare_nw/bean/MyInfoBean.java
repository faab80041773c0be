/*
 * Plain holder for a personal summary: a clock state, feedback, service and order counts, a grade,
 * a head portrait string, a nickname and a medical name, each with a getter and setter. Ints start
 * at 0 and Strings start empty, matching the sample values listed in the comment below.
 */
package com.elrera.medicalcare_nw.bean;

public class MyInfoBean {
    /**
     * clockState is declared before the doc block, so by Javadoc placement that block documents
     * feedback, even though it lists sample values for the whole record.
     */
    private int clockState;
    /**
     * clockState : 0
     * feedback : 0
     * frService : 0
     * grade : 0
     * headPortrait :
     * inService : 0
     * newOrder : 0
     * nickname :
     * serveCount : 0
     */

    private int feedback;
    private int frService;
    private int grade;
    /**
     * headPortrait is held as a String rather than an int picture id, and its setter stores
     * whatever it is given, including null.
     */
    private String headPortrait = "";
    private int inService;
    private int newOrder;
    private String nickname = "";
    private int serveCount;
    private String medicalName = "";

    public String getMedicalName() {
        return medicalName;
    }

    public void setMedicalName(String medicalName) {
        this.medicalName = medicalName;
    }

    public int getClockState() {
        return clockState;
    }

    public void setClockState(int clockState) {
        this.clockState = clockState;
    }

    public int getFeedback() {
        return feedback;
    }

    public void setFeedback(int feedback) {
        this.feedback = feedback;
    }

    public int getFrService() {
        return frService;
    }

    public void setFrService(int frService) {
        this.frService = frService;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getInService() {
        return inService;
    }

    public void setInService(int inService) {
        this.inService = inService;
    }

    public int getNewOrder() {
        return newOrder;
    }

    public void setNewOrder(int newOrder) {
        this.newOrder = newOrder;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getServeCount() {
        return serveCount;
    }

    public void setServeCount(int serveCount) {
        this.serveCount = serveCount;
    }
}
