/*
 * Declares an empty model class that holds no fields and defines no methods.
 */
package com.jalsatra.home.im.model;

public class ChatSendMsg {

}
