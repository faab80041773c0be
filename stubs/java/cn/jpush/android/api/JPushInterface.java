package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * 代替极光推送 SDK 的 JPushInterface：这里没有推送服务，只记日志。
 */
public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static void setAlias(Context context, int sequence, String alias) {
        Log.d(TAG, "setAlias sequence=" + sequence + " alias=" + alias);
    }
}
