package com.elrera.medicalcare_nw.utils;

import android.os.SystemClock;
import android.util.SparseArray;

/**
 * 防止按钮连续点击
 * Each view id keeps the time of its own last accepted tap.
 */
public class ButtonUtils {

    //两次点击的最短间隔
    private static final long DIFF = 1000;
    private static final SparseArray<Long> lastClickTimes = new SparseArray<>();

    /**
     * true when the same id was accepted less than DIFF ms ago: the caller ignores this tap.
     * A tap that is let through becomes the new reference time for that id.
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long time = SystemClock.elapsedRealtime();
        Long lastTime = lastClickTimes.get(buttonId);
        if (lastTime != null && time - lastTime < DIFF) {
            return true;
        }
        lastClickTimes.put(buttonId, time);
        return false;
    }
}
