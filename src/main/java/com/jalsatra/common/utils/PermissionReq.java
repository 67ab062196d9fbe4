/*
 * Static registry that maps each outgoing permission request code to its Result, so the answer
 * routed back through onRequestPermissionsResult reaches the right caller. Codes come from one
 * shared counter, and an entry is removed as soon as its result is handled.
 */
package com.jalsatra.common.utils;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * 运行时权限：已授予时直接回调 onGranted，否则由 Fragment 发起申请，
 * 结果经 Fragment.onRequestPermissionsResult 交给 onRequestPermissionsResult 再回调
 */
public class PermissionReq {

    public interface Result {
        void onGranted();

        void onDenied();
    }

    private static final SparseArray<Result> sResults = new SparseArray<>();
    private static int sRequestCode = 0x7F00;

    public static void request(Fragment fragment, String[] permissions, Result result) {
        // An empty permission array leaves this true, so granted is reported at once.
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            result.onGranted();
            return;
        }
        // This is a pre-increment, so the first code handed out is 0x7F01.
        int requestCode = ++sRequestCode;
        sResults.put(requestCode, result);
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * Codes not in the registry, such as other requests from the same Fragment, are ignored.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Result result = sResults.get(requestCode);
        if (result == null) {
            return;
        }
        sResults.remove(requestCode);
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                result.onDenied();
                return;
            }
        }
        // An empty result array, as when the request is interrupted, counts as denied.
        if (grantResults.length > 0) {
            result.onGranted();
        } else {
            result.onDenied();
        }
    }
}
