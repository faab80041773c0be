package com.elrera.medicalcare_nw.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * hyh/carelog/getCreaLog: the days that have logs, and the logs of the asked day.
 */
public class NurLogInfoBean {
    // yyyy-MM-dd
    private List<String> haveLogTime = new ArrayList<>();
    private List<CareLogsBean> careLogs = new ArrayList<>();

    public List<String> getHaveLogTime() {
        return haveLogTime;
    }

    public List<CareLogsBean> getCareLogs() {
        return careLogs;
    }

    /**
     * One care project with the contents done that day.
     */
    public static class CareLogsBean {
        private String item = "";
        private List<NamesBean> names = new ArrayList<>();

        public String getItem() {
            return item;
        }

        public List<NamesBean> getNames() {
            return names;
        }

        public static class NamesBean {
            private String name = "";
            private String addTime = "";

            public String getName() {
                return name;
            }

            public String getAddTime() {
                return addTime;
            }
        }
    }
}
