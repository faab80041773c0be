package com.elrera.medicalcare_nw.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.List;

/**
 * 单项选择
 */
public class SingleOptionsPicker {

    /**
     * Lists the options; tapping one closes the list and posts what with that option's text as
     * obj. An empty title shows none.
     */
    public static void openOptionsPicker(Activity activity, final List<String> options, final int what,
                                         String title, final Handler handler) {
        if (options == null || options.isEmpty()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setItems(options.toArray(new String[0]), (dialog, which) ->
                Message.obtain(handler, what, options.get(which)).sendToTarget())
                .show();
    }
}
