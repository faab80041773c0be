package com.haibin.calendarview;

/**
 * 代替 CalendarView 库的 Calendar：一天（month 从 1 开始）及其标记颜色和文字。
 * toString() 为 yyyyMMdd，同一天相同，用作 setSchemeDate 的 key。
 */
public class Calendar {

    private int year;

    private int month;

    private int day;

    private int schemeColor;

    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
