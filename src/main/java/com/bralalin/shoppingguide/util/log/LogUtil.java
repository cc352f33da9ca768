/*
 * Writes debug-level messages to the Android log, either under a tag the caller gives or under one
 * fixed app tag.
 */
package com.bralalin.shoppingguide.util.log;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "ShoppingGuide";

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
