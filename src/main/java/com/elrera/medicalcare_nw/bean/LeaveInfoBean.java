/*
 * Plain holder for an attends record: cause, remark, time, weekday text, and holiday start and
 * end, plus several ids and an audit status. Each field has a getter and setter that store values
 * as given, with no checks or conversions. String fields start empty and int fields start at 0, so
 * an unset field reads as "" or 0 rather than null.
 */
package com.elrera.medicalcare_nw.bean;

public class LeaveInfoBean {
    private String attendsCause = "";
    /**
     * attendsId, attendsUserId and statusId are separate ints, and this class never links or
     * checks them against each other.
     */
    private int attendsId;
    private String attendsRemark = "";
    private String attendsTime = "";
    private int attendsUserId;
    /**
     * auditStatus is a raw int; what each value means is left to the code that reads it.
     */
    private int auditStatus;
    /**
     * The holiday bounds and attendsTime are kept as unparsed strings, so no date format and no
     * start-before-end order is enforced here.
     */
    private String holidayEnd = "";
    private String holidayStart = "";
    private int statusId;
    private String weekOfday = "";

    public String getAttendsCause() {
        return attendsCause;
    }

    public void setAttendsCause(String attendsCause) {
        this.attendsCause = attendsCause;
    }

    public int getAttendsId() {
        return attendsId;
    }

    public void setAttendsId(int attendsId) {
        this.attendsId = attendsId;
    }

    public String getAttendsRemark() {
        return attendsRemark;
    }

    public void setAttendsRemark(String attendsRemark) {
        this.attendsRemark = attendsRemark;
    }

    public String getAttendsTime() {
        return attendsTime;
    }

    public void setAttendsTime(String attendsTime) {
        this.attendsTime = attendsTime;
    }

    public int getAttendsUserId() {
        return attendsUserId;
    }

    public void setAttendsUserId(int attendsUserId) {
        this.attendsUserId = attendsUserId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getHolidayEnd() {
        return holidayEnd;
    }

    public void setHolidayEnd(String holidayEnd) {
        this.holidayEnd = holidayEnd;
    }

    public String getHolidayStart() {
        return holidayStart;
    }

    public void setHolidayStart(String holidayStart) {
        this.holidayStart = holidayStart;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getWeekOfday() {
        return weekOfday;
    }

    public void setWeekOfday(String weekOfday) {
        this.weekOfday = weekOfday;
    }
}
