/*
 * Stand-in for Tencent's TUIKit, which no registry here serves (see TUIKit.java).
 */
package com.tencent.qcloud.tim.uikit.base;

/**
 * No methods, unlike TUIKit's, which has onSuccess and onError.
 */
public interface IUIKitCallBack {
}
