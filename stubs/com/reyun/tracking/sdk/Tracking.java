/*
 * Stand-in for the ReYun Tracking ad-tracking SDK: each call is logged under "ReYunTracking".
 */
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class Tracking {
    private static final String TAG = "ReYunTracking";

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log.i(TAG, "initWithKeyAndChannelId " + appKey + " " + channelId);
    }

    public static void setRegisterWithAccountID(String accountId) {
        Log.i(TAG, "setRegisterWithAccountID " + accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.i(TAG, "setLoginSuccessBusiness " + accountId);
    }

    public static void setEvent(String eventName) {
        Log.i(TAG, "setEvent " + eventName);
    }

    public static void setEvent(String eventName, Map<String, Object> values) {
        Log.i(TAG, "setEvent " + eventName + " " + values);
    }

    public static void setPaymentStart(String orderId, String productName, String currency, float amount) {
        Log.i(TAG, "setPaymentStart " + orderId + " " + productName + " " + currency + " " + amount);
    }

    public static void setPayment(String orderId, String productName, String currency, float amount) {
        Log.i(TAG, "setPayment " + orderId + " " + productName + " " + currency + " " + amount);
    }

    public static void exitSdk() {
        Log.i(TAG, "exitSdk");
    }
}
