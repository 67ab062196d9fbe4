package com.jalsatra.home.health.model;

import java.io.Serializable;

/**
 * 问诊记录：服务（就诊人）和咨询（描述、时间）
 */
public class UserServices implements Serializable {
    private Service service;
    private Advisory advisory;

    public Service getService() {
        return service;
    }

    public Advisory getAdvisory() {
        return advisory;
    }

    public static class Service implements Serializable {
        private String patientName;

        public String getPatientName() {
            return patientName;
        }
    }

    public static class Advisory implements Serializable {
        private String description;
        private String createDt;

        public String getDescription() {
            return description;
        }

        public String getCreateDt() {
            return createDt;
        }
    }
}
