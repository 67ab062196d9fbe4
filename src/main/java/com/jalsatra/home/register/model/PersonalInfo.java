package com.jalsatra.home.register.model;

/**
 * 个人信息
 */
public class PersonalInfo {

}
