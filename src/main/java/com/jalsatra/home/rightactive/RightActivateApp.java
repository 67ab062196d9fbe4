/*
 * Application subclass that adds nothing beyond BaseApplication's own behavior.
 */
package com.jalsatra.home.rightactive;

import com.jalsatra.common.base.BaseApplication;

public class RightActivateApp extends BaseApplication {

}
