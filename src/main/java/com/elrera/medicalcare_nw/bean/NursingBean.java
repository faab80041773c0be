/*
 * Client row data read through getters. orderId and personId are separate ids, unassigned ints
 * read as 0, and name reads as an empty string.
 */
package com.elrera.medicalcare_nw.bean;

/**
 * One client row of hyh/carelog/homePage. state 2 服务中, 3 已完成.
 */
public class NursingBean {
    private String name = "";
    private int state;
    private int orderId;
    private int personId;

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getPersonId() {
        return personId;
    }
}
