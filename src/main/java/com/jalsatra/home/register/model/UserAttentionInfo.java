package com.jalsatra.home.register.model;

/**
 * 关注者信息
 */
public class UserAttentionInfo {

}
