/*
 * Wraps the wallet record list. The list starts empty, so getList returns an empty list rather
 * than null when nothing fills it.
 */
package com.elrera.medicalcare_nw.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * hyh/walletrecord/list: the wallet records.
 */
public class IedetailedBean {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    /**
     * type 1 支出, 2 收入, 3 提现.
     */
    public static class ListBean {
        private String explain = "";
        private String createTime = "";
        /**
         * amount is a double, so decimal amounts such as 0.1 are held only approximately.
         */
        private double amount;
        private int type;

        public String getExplain() {
            return explain;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getAmount() {
            return amount;
        }

        public int getType() {
            return type;
        }
    }
}
