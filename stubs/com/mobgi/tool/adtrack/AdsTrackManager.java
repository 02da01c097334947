/*
 * Stand-in for the ChuangMeng (mobgi) ad-tracking SDK: each call is logged under "AdsTrack".
 */
package com.mobgi.tool.adtrack;

import android.content.Context;
import android.util.Log;

public class AdsTrackManager {
    private static final String TAG = "AdsTrack";
    private static final AdsTrackManager INSTANCE = new AdsTrackManager();

    public static AdsTrackManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey) {
        Log.i(TAG, "init " + appKey);
    }

    public void login(String playId) {
        Log.i(TAG, "login " + playId);
    }

    public void purchase(String playId, float amount) {
        Log.i(TAG, "purchase " + playId + " " + amount);
    }
}
