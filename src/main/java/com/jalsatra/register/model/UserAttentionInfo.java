/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.jalsatra.register.model;

public class UserAttentionInfo {


}
