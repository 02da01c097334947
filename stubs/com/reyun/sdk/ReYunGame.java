/*
 * Stand-in for the ReYun game-operation ad-tracking SDK: each call is logged under "ReYunGame".
 */
package com.reyun.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class ReYunGame {
    private static final String TAG = "ReYunGame";

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log.i(TAG, "initWithKeyAndChannelId " + appKey + " " + channelId);
    }

    public static void setEvent(String eventName, Map<String, Object> values) {
        Log.i(TAG, "setEvent " + eventName + " " + values);
    }

    public static void exitSdk() {
        Log.i(TAG, "exitSdk");
    }
}
