/*
 * Classifies the phone maker by matching Build.BRAND and Build.MANUFACTURER case-insensitively
 * against fixed names, reading the fields through the getters on every call.
 */
package device.info;

import android.os.Build;

public class DeviceBrand {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    //判断是否为小米手机
    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(getBrand())
            || "xiaomi".equalsIgnoreCase(getManufacturer());
    }

    public static boolean isHuawei() {
        // A honor brand counts as Huawei here, so a device can satisfy both isHuawei and isHonor.
        return "huawei".equalsIgnoreCase(getBrand())
            || "huawei".equalsIgnoreCase(getManufacturer())
            || "honor".equalsIgnoreCase(getBrand());
    }

    public static boolean isHonor() {
        // Needs brand and manufacturer both to be honor; a honor brand with a huawei manufacturer
        // passes isHuawei but not this check.
        return "honor".equalsIgnoreCase(getBrand())
            && "honor".equalsIgnoreCase(getManufacturer());
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(getBrand())
            || "vivo".equalsIgnoreCase(getManufacturer());
    }

    public static boolean isOppo() {
        // The realme and oneplus names are grouped under Oppo, matched on either field.
        return "oppo".equalsIgnoreCase(getBrand()) || "realme".equalsIgnoreCase(getBrand()) || "oneplus".equalsIgnoreCase(getBrand())
            || "oppo".equalsIgnoreCase(getManufacturer()) || "realme".equalsIgnoreCase(getManufacturer()) || "oneplus".equalsIgnoreCase(getManufacturer());
    }

    public static boolean isLenovo() {
        return "lenovo".equalsIgnoreCase(getBrand())
            || "lenovo".equalsIgnoreCase(getManufacturer());
    }

    public static boolean isMeizu() {
        return "meizu".equalsIgnoreCase(getBrand())
            || "meizu".equalsIgnoreCase(getManufacturer())
            || "22c4185e".equalsIgnoreCase(getBrand());
    }
}
