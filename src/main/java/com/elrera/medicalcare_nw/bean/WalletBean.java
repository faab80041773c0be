package com.elrera.medicalcare_nw.bean;

/**
 * hyh/walletrecord/homePage: the balance and this month's income.
 */
public class WalletBean {
    private double totalSum;
    private double thisMonthMoeny;

    public double getTotalSum() {
        return totalSum;
    }

    public double getThisMonthMoeny() {
        return thisMonthMoeny;
    }
}
