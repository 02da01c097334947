/*
 * Shows a full-screen splash for three seconds, then opens the entry Activity named in this
 * Activity's own manifest meta-data. onCreate drops a repeated launcher start, picks a landscape
 * or portrait image and posts a delayed call to jumpToMainActivity. jumpToMainActivity reads the
 * class name, starts that Activity in this package and then finishes the splash.
 */
package com.zenvovel.zghysdk.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.game.sdk.util.MResource;

import org.jetbrains.annotations.Nullable;

public class ZGHYLauncherActivity extends Activity {

    /**
     * 接入者在 AndroidManifest.xml 中为该 Activity 配置的 meta-data 键，值为闪屏结束后要启动的 Activity 类名
     */
    private static final String CLAZZ_NAME = "ZGHY_ACTIVITY_LAUNCHER_CLAZZ_NAME";

    /**
     * 当前 Activity 的 LOG 标签
     */
    private static final String TAG = ZGHYLauncherActivity.class.getSimpleName();

    /**
     * 延时跳转所用的 Handler，销毁时移除未执行的跳转
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the app is already running, a new launch from the launcher just returns to the existing task
        if (!isTaskRoot()) {
            // Get Intent
            Intent intent = getIntent();
            // Get Intent Action
            String intentAction = intent.getAction();
            // Only a plain launcher tap (MAIN action with the LAUNCHER category) on a non-root
            // instance is dropped; any other intent reaching a non-root instance still shows the
            // splash.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && null != intentAction
                    && intentAction.equals(Intent.ACTION_MAIN)) {
                // Finish current activity
                finish();
                return;
            }
        }

        // Android requires requestWindowFeature to be called before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(MResource.getIdByName(this, "R.layout.zghy_sdk_activity_launcher"));
        ImageView iv = findViewById(MResource.getIdByName(this, "R.id.zghy_sdk_activity_launcher_iv"));
        int image;
        // Orientation is read once, at creation; landscape gets the heng image, and anything else,
        // including an undefined orientation, gets the su image.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            image = MResource.getIdByName(this, "R.drawable.zghy_sdk_splash_heng");
        } else {
            image = MResource.getIdByName(this, "R.drawable.zghy_sdk_splash_su");
        }
        iv.setImageResource(image);

        // The Handler binds to the looper of the thread that created this Activity, so after
        // 3000 ms the jump runs on the UI thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                jumpToMainActivity();
            }
        }, 3000);
    }

    /**
     * 从当前 Activity 的 meta-data 中读取字符串
     *
     * @param key 需要获取的键值
     * @return 对应的值，不存在时返回空字符串
     */
    private String getMetaDataStringFromActivity(String key) {
        Bundle bundle = getActivityMetaDataBundle(getPackageManager(), getComponentName());
        // A missing bundle or missing key yields an empty string, which jumpToMainActivity treats
        // as not configured.
        return (null != bundle && bundle.containsKey(key)) ? bundle.getString(key) : "";
    }

    /**
     * 获取 Activity 的 MetaData
     *
     * @param packageManager package manager
     * @param component      component name
     * @return bundle 包
     */
    private Bundle getActivityMetaDataBundle(PackageManager packageManager, ComponentName component) {
        // Meta bundle
        Bundle metaBundle = null;
        try {
            // Get activity info
            ActivityInfo ai = packageManager.getActivityInfo(component, PackageManager.GET_META_DATA);
            // Get meta data
            metaBundle = ai.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure is only logged, and null is returned.
            Log.e("getMetaDataBundle", e.getMessage(), e);
        }
        return metaBundle;
    }

    /**
     * 启动主Activity
     * 启动哪个 Activity 由该 Activity 的 meta-data 中配置的类名决定
     */
    protected void jumpToMainActivity() {
        // Build intent
        Intent intent = new Intent();
        String clazzName = getMetaDataStringFromActivity(CLAZZ_NAME);

        // With no target class there is nothing to open, so this throws on the main thread.
        if (TextUtils.isEmpty(clazzName)) {
            throw new NullPointerException("没有配置启动项的类名");
        }
        String packageName = getPackageName();

        // The class name is resolved inside this app's own package.
        ComponentName cn = new ComponentName(packageName, clazzName);

        intent.setComponent(cn);
        startActivity(intent);
        // Finishing after startActivity keeps the splash off the back stack, so Back from the
        // target does not return here.
        finish();

    }

    /**
     * Back is swallowed so the splash cannot be dismissed before the delayed jump.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * A splash recreated or closed within the delay drops its pending jump.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
