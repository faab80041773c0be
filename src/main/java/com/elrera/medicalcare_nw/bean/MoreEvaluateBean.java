/*
 * Evaluation summary with a nested page of comment records: the top level holds the totals, the
 * rating figures and page, and PageBean.records holds the comments. page has no initializer, so
 * getPage returns null until it is assigned, while records starts as an empty list.
 */
package com.elrera.medicalcare_nw.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * hyh/comment/info: counts, good rate and average star, with one page of comments.
 */
public class MoreEvaluateBean {
    /**
     * The four counts are separate fields; nothing here checks that goodCount, middleCount and
     * badCount add up to allCount.
     */
    private int allCount;
    private int goodCount;
    private int middleCount;
    private int badCount;
    // 好评率, percent
    private int feedback;
    /**
     * star is a float here but an int in RecordsBean, so the summary can hold a fraction such as
     * 4.5 while each record's star is a whole number.
     */
    private float star;
    private PageBean page;

    public int getAllCount() {
        return allCount;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public int getMiddleCount() {
        return middleCount;
    }

    public int getBadCount() {
        return badCount;
    }

    public int getFeedback() {
        return feedback;
    }

    public float getStar() {
        return star;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private List<RecordsBean> records = new ArrayList<>();

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String headPic = "";
            private int star;
            private String nickname = "";
            // 预约天数
            private int period;
            private String content = "";
            private String evaluateTime = "";

            public String getHeadPic() {
                return headPic;
            }

            public int getStar() {
                return star;
            }

            public String getNickname() {
                return nickname;
            }

            public int getPeriod() {
                return period;
            }

            public String getContent() {
                return content;
            }

            public String getEvaluateTime() {
                return evaluateTime;
            }
        }
    }
}
