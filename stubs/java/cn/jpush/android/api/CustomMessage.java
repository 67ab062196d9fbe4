/*
 * Stand-in for JPush, which no registry here serves (see JPushInterface.java): a custom
 * (pass-through) message.
 */
package cn.jpush.android.api;

/**
 * Only message, unlike JPush's CustomMessage, which also carries title and extras.
 */
public class CustomMessage {
    public String message;
}
