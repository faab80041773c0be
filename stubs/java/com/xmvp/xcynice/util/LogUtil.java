package com.xmvp.xcynice.util;

import android.util.Log;

/**
 * 代替 XMVP 库的 LogUtil：写到 Logcat。
 */
public class LogUtil {

    private static final String TAG = "XMVP";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
