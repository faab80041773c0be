package com.xmvp.xcynice.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 代替 XMVP 库的 SpUtil：键值存在 SharedPreferences 里。
 * App.onCreate 先调 init(Context)。
 */
public class SpUtil {

    private static final String SP_NAME = "xmvp_sp";

    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 没有时返回 ""
     */
    public static String getString(String key) {
        return sp.getString(key, "");
    }

    public static void setString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * 没有时返回 0
     */
    public static int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public static void setInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
