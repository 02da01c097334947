/*
 * The SDK's log: writes under one tag, and only while debug logging is on.
 */
package com.zenvovel.zghysdk.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "ZGHYSDK";
    private static boolean debug = false;

    public static void isDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void i(String msg) {
        if (debug) {
            Log.i(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (debug) {
            Log.e(TAG, msg);
        }
    }
}
