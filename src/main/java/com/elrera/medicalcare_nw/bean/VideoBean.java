/*
 * Wraps one page of video records in a list that starts empty, so reading it before any assignment
 * gives no rows rather than null.
 */
package com.elrera.medicalcare_nw.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * hyh/video/list: one page of videos; hyh/video/info returns one RecordsBean.
 */
public class VideoBean {
    private List<RecordsBean> records = new ArrayList<>();

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private int vid;
        private String vtitle = "";
        /**
         * vdate is a plain string; nothing here parses or orders it, and each record's fields are
         * read only through getters.
         */
        private String vdate = "";
        // 封面
        private String vimg = "";
        // 播放地址
        private String vurl = "";

        public int getVid() {
            return vid;
        }

        public String getVtitle() {
            return vtitle;
        }

        public String getVdate() {
            return vdate;
        }

        public String getVimg() {
            return vimg;
        }

        public String getVurl() {
            return vurl;
        }
    }
}
