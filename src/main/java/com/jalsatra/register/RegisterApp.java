/*
 * Application class that adds nothing to BaseApplication.
 */
package com.jalsatra.register;

import com.jalsatra.common.base.BaseApplication;

public class RegisterApp extends BaseApplication {
}
