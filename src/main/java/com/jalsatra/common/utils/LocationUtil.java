/*
 * Blocking lookup that picks the newest cached fix among the enabled providers, reports its
 * coordinates and then reverse-geocodes them. Every path ends in onGetAddress or onGetAddressFail,
 * and onGetLocation comes first whenever a fix exists. No live location request is made, so a
 * device with no cached fix always fails.
 */
package com.jalsatra.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.Locale;

/**
 * 定位：取系统最近一次的位置，再由 Geocoder 反查地址，结果交给 AddressCallback
 */
public final class LocationUtil {

    private static final String TAG = "LocationUtil";

    public interface AddressCallback {
        void onGetLocation(double longitude, double latitude);

        void onGetAddress(Address address);

        void onGetAddressFail();
    }

    private static final LocationUtil INSTANCE = new LocationUtil();

    private LocationUtil() {
    }

    public static LocationUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 在调用线程上定位并反查地址（调用方放在后台线程执行）；没有权限、没有位置或反查失败时回调 onGetAddressFail
     */
    @SuppressLint("MissingPermission")
    public void setAddressCallback(AddressCallback callback) {
        Context context = Utils.getApp();
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                // Keeps the fix with the latest timestamp, so a newer fix from one provider wins
                // over an older fix from another.
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
            if (location == null) {
                callback.onGetAddressFail();
                return;
            }
            // The arguments are longitude first, the reverse of the Geocoder call below.
            callback.onGetLocation(location.getLongitude(), location.getLatitude());
            // Asks for at most one result, with place names in the Chinese locale. This call can
            // block on the network.
            List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                callback.onGetAddressFail();
            } else {
                callback.onGetAddress(addresses.get(0));
            }
        } catch (Exception e) {
            UILog.e(TAG, "定位失败 " + e.getMessage());
            callback.onGetAddressFail();
        }
    }
}
