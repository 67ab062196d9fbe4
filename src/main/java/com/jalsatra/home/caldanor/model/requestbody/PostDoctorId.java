package com.jalsatra.home.caldanor.model.requestbody;

public class PostDoctorId {

    // The field name is the serialized JSON key.
    private String d;

    /**
     * Builds the body for a request keyed by doctor; the argument is stored under the key d, so a
     * null doctorId leaves that key null.
     */
    public PostDoctorId(String doctorId) {
        this.d = doctorId;
    }
}
