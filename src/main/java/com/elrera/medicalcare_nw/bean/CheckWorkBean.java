/*
 * Plain holder for a clock state, an int head picture, a head URL and a medical name, each with a
 * getter and setter. The two String fields start as empty strings and the ints start at 0 until
 * set.
 */
package com.elrera.medicalcare_nw.bean;

public class CheckWorkBean {
    private int clockState;
    private int headPic;
    private String headUrl = "";
    private String medicalName = "";

    public int getClockState() {
        return clockState;
    }

    public void setClockState(int clockState) {
        this.clockState = clockState;
    }

    public int getHeadPic() {
        return headPic;
    }

    public void setHeadPic(int headPic) {
        this.headPic = headPic;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getMedicalName() {
        return medicalName;
    }

    public void setMedicalName(String medicalName) {
        this.medicalName = medicalName;
    }
}
