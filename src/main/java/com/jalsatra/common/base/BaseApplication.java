package com.jalsatra.common.base;

import android.app.Application;

/**
 * 各模块单独运行时的 Application 基类
 */
public class BaseApplication extends Application {
}
