package com.jalsatra.home.home.model;

/**
 * 用户的慢病信息；首页只判断有无
 */
public class SlowIllnessInfo {
}
