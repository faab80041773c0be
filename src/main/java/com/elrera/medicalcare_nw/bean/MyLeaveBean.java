/*
 * Holds the leave record list. The list starts empty, so with no records assigned getList returns
 * an empty list instead of null.
 */
package com.elrera.medicalcare_nw.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * hyh/attends/leaveList: the leave records.
 */
public class MyLeaveBean {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    /**
     * auditStatus 1 已通过, 2 被拒绝, 3 审核中. Dates as yyyy-MM-dd.
     */
    public static class ListBean {
        private int attendsId;
        /**
         * holidayStart and holidayEnd are plain strings; nothing here parses them or checks that
         * the start is not after the end.
         */
        private String holidayStart = "";
        private String holidayEnd = "";
        private String attendsCause = "";
        private int auditStatus;

        public int getAttendsId() {
            return attendsId;
        }

        public String getHolidayStart() {
            return holidayStart;
        }

        public String getHolidayEnd() {
            return holidayEnd;
        }

        public String getAttendsCause() {
            return attendsCause;
        }

        public int getAuditStatus() {
            return auditStatus;
        }
    }
}
