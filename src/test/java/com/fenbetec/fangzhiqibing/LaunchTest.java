/*
 * Drives the splash activity ZGHYLauncherActivity under Robolectric, using the app's launch
 * intent. It checks the splash image chosen for each orientation, the timed jump to
 * UnityPlayerActivity, the early finish when the task is already running, and what happens when
 * the jump has no metadata. The last test reads the settings the application loaded from the
 * manifest at start-up.
 */
package com.fenbetec.fangzhiqibing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ImageView;

import com.game.sdk.InitDataManger;
import com.game.sdk.entity.ZGHYInitParams;
import com.zenvovel.zghysdk.ui.ZGHYLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Resolves the launch intent through the package manager, so the launcher's component and its
     * manifest metadata match those of the installed app.
     */
    private Intent launchIntent() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        return pm.getLaunchIntentForPackage("com.fenbetec.fangzhiqibing");
    }

    /**
     * Returns the resource id the splash drawable was created from, so the orientation tests can
     * compare drawables by id.
     */
    private int splashImage(Activity launcher) {
        ImageView iv = launcher.findViewById(R.id.zghy_sdk_activity_launcher_iv);
        return shadowOf(iv.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launchShowsTheSplashThenOpensTheGameAndFinishes() {
        Activity launcher = Robolectric.buildActivity(ZGHYLauncherActivity.class, launchIntent()).setup().get();
        // The default configuration is portrait, which shows the zghy_sdk_splash_su image.
        assertEquals(R.drawable.zghy_sdk_splash_su, splashImage(launcher));

        // Back is ignored during the splash. Two seconds in, the launcher has neither finished nor
        // started anything.
        launcher.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // One more second, three in total, fires the jump: UnityPlayerActivity starts and the
        // launcher finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsTheWideSplash() {
        Activity launcher = Robolectric.buildActivity(ZGHYLauncherActivity.class, launchIntent()).setup().get();
        assertEquals(R.drawable.zghy_sdk_splash_heng, splashImage(launcher));
    }

    @Test
    public void aSecondLauncherStartOfARunningTaskFinishesAtOnce() {
        ActivityController<ZGHYLauncherActivity> controller = Robolectric.buildActivity(ZGHYLauncherActivity.class, launchIntent());
        // The task-root flag must be set before setup, because the launcher checks it during
        // creation. When it is not the root, the launcher finishes at once and never jumps to the
        // game, even after three seconds.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup();
        assertTrue(controller.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void withoutTheMetaDataTheJumpThrows() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo info = pm.getActivityInfo(launchIntent().getComponent(), PackageManager.GET_META_DATA);
        // Removing the launcher's metadata makes the delayed jump throw. The NullPointerException
        // surfaces from idleFor, because that is where the posted jump runs.
        info.metaData = null;
        shadowOf(pm).addOrUpdateActivity(info);

        Robolectric.buildActivity(ZGHYLauncherActivity.class, launchIntent()).setup();
        assertThrows(NullPointerException.class,
                () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)));
    }

    @Test
    public void theApplicationReadsEveryShippedSettingAndStartsGdt() {
        // No activity is built here, so both these settings and the GDT init line come from
        // application start-up.
        ZGHYInitParams params = InitDataManger.getInstance(RuntimeEnvironment.getApplication()).getZGHYInitParams();
        assertFalse(params.isDebugUrl());
        assertEquals("YOUR_APP_ID", params.getAppid());
        assertEquals("YOUR_CLIENT_ID", params.getClientid());
        assertEquals("YOUR_CLIENT_KEY", params.getClientkey());
        assertEquals("YOUR_APP_KEY", params.getZGHYappkey());
        assertEquals("YOUR_CHANNEL_ID", params.getZGHYchannelID());
        assertEquals("YOUR_SUB_APP_ID", params.getSubAppId());
        assertEquals("YOUR_PARAM", params.getparam());
        assertEquals("YOUR_QQFX_ID", params.getQqLoginAppId());
        assertEquals("YOUR_WEIXIN_ID", params.getWxLoginAppId());
        assertEquals("YOUR_WEIBO_ID", params.getWBLoginAppId());
        assertTrue(params.isNeedReyunStatistics());
        assertEquals("YOUR_REYUN_APP_KEY", params.getReyunAppKey());
        assertEquals("YOUR_REYUN_CHANNEL_ID", params.getReyunChannelId());
        assertTrue(params.isNeedReyunOperatStatistics());
        assertEquals("YOUR_REYUN_OPERATE_APP_KEY", params.getReyunOperatAppKey());
        assertEquals("YOUR_REYUN_OPERATE_CHANNEL_ID", params.getReyunOperatChannelId());
        assertTrue(params.isNeedGuangDianTongStatistics());
        assertEquals("YOUR_GDT_USER_ACTION_SET_ID", params.getGdtUserActionSetID());
        assertEquals("YOUR_GDT_SECRET_KEY", params.getGdtSecretKey());
        assertTrue(params.isNeedTouTiaoStaticstics());
        assertEquals("YOUR_TOU_TIAO_APP_NAME", params.getTouTiaoAppName());
        assertEquals("1", params.getTouTiaoChannel());
        assertEquals(0, params.getTouTiaoID());
        assertEquals("TOUTIAO_MIN_AMOUT", params.getTouTiaoSelectedAmoutPlan());
        assertEquals("6", params.getTouTiaoMinAmout());
        assertEquals("30", params.getTouTiaoBaseAmount());
        assertTrue(params.isNeedChuangMengStaticstics());
        assertEquals("YOUR_CHUANG_MENG_APP_KEY", params.getChuangMengAppkey());
        assertEquals("YOUR_CHUANG_MENG_PLAY_ID", params.getChuangMengPlayId());

        assertTrue(Logs.of("GDTAction").contains("init YOUR_GDT_USER_ACTION_SET_ID"));
    }
}
