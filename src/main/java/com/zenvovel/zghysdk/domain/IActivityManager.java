/*
 * Callback contract that mirrors Android Activity lifecycle, input and result events, so that an
 * SDK manager can be driven by a hosting Activity that forwards each event to it.
 */
package com.zenvovel.zghysdk.domain;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

public interface IActivityManager {
    void onCreate(Activity context);
    void onStart(Activity context);
    void onRestart(Activity context);
    void onResume(Activity context);
    void onPause(Activity context);
    void onStop(Activity context);
    void onDestory(Activity context);
    /**
     * From here on the methods receive no Activity argument; only the lifecycle methods above pass
     * one.
     */
    void onNewIntent(Intent intent);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onWindowFocusChanged(boolean hasFocus);
    void onSaveInstanceState(Bundle outState);
    void onConfigurationChanged(Configuration newConfig);
    void onBackPressed();
    boolean onKeyDown(int keyCode, KeyEvent event);
    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
