/*
 * An application class that adds nothing to BaseApplication.
 */
package com.jalsatra.setting;

import com.jalsatra.common.base.BaseApplication;

public class SettingApp extends BaseApplication {
}
