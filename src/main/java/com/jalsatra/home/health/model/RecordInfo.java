/*
 * Getter-only model of one page of consultation records. Each record nests its description, its
 * update-time string and a patient with a name, a sex code and a birthday string.
 */
package com.jalsatra.home.health.model;

import java.util.List;

/**
 * 问诊记录分页（advisory/page）：每条记录带描述、更新时间和就诊人
 */
public class RecordInfo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String description;
        private String updateDt;
        private PatientBean patient;

        public String getDescription() {
            return description;
        }

        public String getUpdateDt() {
            return updateDt;
        }

        public PatientBean getPatient() {
            return patient;
        }

        public static class PatientBean {
            private String name;
            /**
             * Raw int code; this class does no mapping to a label.
             */
            private int sex;
            private String birthday;

            public String getName() {
                return name;
            }

            public int getSex() {
                return sex;
            }

            public String getBirthday() {
                return birthday;
            }
        }
    }
}
