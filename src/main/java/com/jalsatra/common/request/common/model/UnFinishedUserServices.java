/*
 * Read-only record of one unfinished service: an int id, a room id, an order and a nested Service.
 * Service carries only doctorUid, and any of the object fields may be null when unset.
 */
package com.jalsatra.common.request.common.model;

/**
 * 用户未完成的服务
 */
public class UnFinishedUserServices {
    private int id;
    private String roomId;
    private OrderInfo userOrder;
    private Service service;

    public int getId() {
        return id;
    }

    public String getRoomId() {
        return roomId;
    }

    public OrderInfo getUserOrder() {
        return userOrder;
    }

    public Service getService() {
        return service;
    }

    public static class Service {
        private int doctorUid;

        public int getDoctorUid() {
            return doctorUid;
        }
    }
}
