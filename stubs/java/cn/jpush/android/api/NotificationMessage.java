/*
 * Stand-in for JPush, which no registry here serves (see JPushInterface.java): a notification.
 */
package cn.jpush.android.api;

/**
 * Only the extras, unlike JPush's NotificationMessage, which also has title and content.
 */
public class NotificationMessage {
    public String notificationExtras;
}
