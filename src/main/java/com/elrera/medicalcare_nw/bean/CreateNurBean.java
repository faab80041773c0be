package com.elrera.medicalcare_nw.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * hyh/carelog/getCreateLog: the client's name and the care projects of the order.
 */
public class CreateNurBean {
    // 护理对象
    private String name = "";
    private List<ProjectsBean> projects = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<ProjectsBean> getProjects() {
        return projects;
    }

    public static class ProjectsBean {
        private int id;
        // 项目名称
        private String item = "";

        public int getId() {
            return id;
        }

        public String getItem() {
            return item;
        }
    }
}
