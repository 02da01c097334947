/*
 * Drives UnityPlayerActivity under Robolectric the way the game does. It calls the activity's
 * entry points and the ZGHYSDKManager statics, then checks toasts, dialogs, started intents,
 * shared preferences and the text that Logs returns for each tag. Most tests begin with startGame,
 * which grants the permissions before setup so the SDK initialises at once. The three permission
 * tests instead build the activity bare and answer its request through answerPermissions. Replies
 * sent back to the game are checked with told against the Unity log, and tearDown destroys the SDK
 * and closes the settings dialog after every test.
 */
package com.fenbetec.fangzhiqibing;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.common.sdk.StatistEvent;
import com.game.sdk.InitDataManger;
import com.game.sdk.ZenvovelSDKManager;
import com.game.sdk.dialog.DialogHelper;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.entity.ZGHYInitParams;
import com.game.sdk.listener.OnPaymentListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.game.sdk.entity.ZGHYShareParams;
import com.zenvovel.zghysdk.ZGHYManager;
import com.zenvovel.zghysdk.ZGHYSDKManager;
import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYRoleInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The game's calls on UnityPlayerActivity, through the SDK's manager chain to the platform and
 * the trackers.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * The permissions the activity asks for. One test compares this as a set with the names in the
     * request, so the order here does not matter.
     */
    private static final String[] PERMISSIONS = {READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
    /**
     * Semicolon-separated order string for Pay. The fourth field, o1, becomes the preferences key
     * and the order id. The amount 600 reaches the platform as 6.0, which is 600 divided by 100.
     * The seventh field, Gold, is the product name that ReYun reports.
     */
    private static final String ORDER = "1;p1;600;o1;600;1;Gold;100 gold;;cb;1";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The init params are fetched once per test instance. Tests that change them put the old
     * values back in a finally block, so a failed assertion cannot leave changed settings behind.
     */
    private final ZGHYInitParams params = InitDataManger.getInstance(app).getZGHYInitParams();
    /**
     * Set either by startGame or directly by the permission tests; tearDown passes game to
     * onDestory.
     */
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity game;

    /**
     * Grants the permissions before the activity is set up, so creation initialises the SDK
     * instead of asking. _init then registers the receiver object "Game" and the names of the six
     * callbacks. The last argument, key1, shows up later as udid=key1 in the tracker's init event.
     * The activity is returned so that a call can be chained onto it.
     */
    private UnityPlayerActivity startGame() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        game = controller.get();
        game._init("Game", "onLogin", "onLoginFail", "onPay", "onPayFail", "onLogout", "key1");
        return game;
    }

    private static boolean told(String method) {
        // Matches only a reply with an empty payload. The comma after the method name keeps
        // told("onPay") from matching an onPayFail line, and a reply with a payload, such as the
        // one onLogin carries, never matches.
        return Logs.of("Unity").contains("UnitySendMessage(Game, " + method + ", \"\")");
    }

    @After
    public void tearDown() {
        // Clears the SDK state after each test; the lifecycle test shows that getAppID reads ""
        // after this call.
        ZGHYSDKManager.onDestory(game);
        DialogHelper.closeAppDetailSetting();
    }

    @Test
    public void gameStartWithEveryPermissionInitialisesTheSdkAndBugly() {
        startGame();
        // Initialisation shows the success toast. Each tracker then logs its own init line with
        // the configured keys, and Bugly receives its app id.
        assertTrue(ShadowToast.showedToast("初始化成功"));
        assertTrue(Logs.of("ZalraVo").contains("{event=sdk_active, accountId=null, appId=YOUR_APP_ID, channelId=YOUR_CHANNEL_ID, subAppId=YOUR_SUB_APP_ID"));
        assertTrue(Logs.of("ReYunTracking").contains("initWithKeyAndChannelId YOUR_REYUN_APP_KEY YOUR_REYUN_CHANNEL_ID"));
        assertTrue(Logs.of("ReYunGame").contains("initWithKeyAndChannelId YOUR_REYUN_OPERATE_APP_KEY YOUR_REYUN_OPERATE_CHANNEL_ID"));
        assertTrue(Logs.of("TouTiao").contains("init YOUR_TOU_TIAO_APP_NAME YOUR_CHANNEL_ID 0"));
        assertTrue(Logs.of("GDTAction").contains("logAction START_APP"));
        assertTrue(Logs.of("AdsTrack").contains("init YOUR_CHUANG_MENG_APP_KEY"));
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
    }

    /**
     * Answers the activity's permission request as the system does.
     */
    private String[] answerPermissions(boolean grant) {
        // Robolectric records requestPermissions as a started activity, so the names asked for
        // come back from the next started intent.
        Intent request = shadowOf(game).getNextStartedActivity();
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // A new int array is all zeros, and PERMISSION_GRANTED is 0. A grant therefore only has to
        // mark the permissions granted in the shadow app so that later permission checks pass. A
        // denial has to overwrite every slot with PERMISSION_DENIED.
        int[] results = new int[names.length];
        if (grant) {
            shadowOf(app).grantPermissions(names);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // Delivers the answer to the activity in the same form as the system's permission result.
        shadowOf(game).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        return names;
    }

    @Test
    public void deniedPermissionsAskForTheSettingsAndAGrantInitialisesTheSdk() {
        // Nothing is granted here, so setup makes the activity ask, using request code 1111.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        game = controller.get();
        assertEquals(1111, shadowOf(game).getLastRequestedPermission().requestCode);
        assertEquals(new HashSet<>(Arrays.asList(PERMISSIONS)), new HashSet<>(Arrays.asList(answerPermissions(false))));
        assertTrue(DialogHelper.appDetailSettingIsShowing());
        // After the denial the SDK stays uninitialised, so the app id is still empty.
        assertEquals("", ZGHYSDKManager.getAppID());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(game).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.fenbetec.fangzhiqibing", settings.getDataString());

        // Coming back from settings through restart and resume makes the activity ask again.
        // Granting that second request initialises the SDK.
        controller.pause().stop().restart().resume();
        answerPermissions(true);
        assertTrue(ShadowToast.showedToast("初始化成功"));
        assertEquals("YOUR_APP_ID", ZGHYSDKManager.getAppID());
    }

    @Test
    public void restartClosesTheSettingsDialogAndItsCancelFinishes() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        game = controller.get();
        answerPermissions(false);
        assertTrue(DialogHelper.appDetailSettingIsShowing());
        // Restarting the activity closes the settings dialog that was still open.
        controller.pause().stop().restart();
        assertFalse(DialogHelper.appDetailSettingIsShowing());

        answerPermissions(false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void initNeedsEveryRequiredPermissionAndCallsBeforeInitOnlyLog() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        game = controller.get();
        // Calling init directly without the permissions throws. Note the trailing space in the
        // message.
        RuntimeException missing = assertThrows(RuntimeException.class, () -> ZGHYSDKManager.init(game, new ZGHYCallBack()));
        assertEquals("Miss RequiredPermission ", missing.getMessage());

        // Before init, the info calls return empty strings or false, and Login never reaches the
        // platform's showLogin.
        assertEquals("", game._channel());
        assertEquals("", ZGHYSDKManager.getSubAppId());
        assertFalse(ZGHYSDKManager.openUserCenter());
        game.Login();
        assertFalse(Logs.of("ZenvovelSDK").contains("showLogin"));
    }

    @Test
    public void initStartsTheTrackerWithTheTrackingKey() {
        startGame();
        assertTrue(Logs.of("ZalraVo").contains("{event=init, accountId=null, appId=YOUR_APP_ID, channelId=YOUR_CHANNEL_ID, subAppId=YOUR_SUB_APP_ID, udid=key1"));
    }

    @Test
    public void loginSendsMemberTokenAndAppIdToTheGame() {
        startGame().Login();
        assertTrue(Logs.of("ZalraVo").contains("event=sdk_login_view"));
        // The onLogin payload has three parts separated by semicolons: digits, a 36-character
        // token of hex digits and dashes, and the app id.
        assertTrue(Pattern.compile("UnitySendMessage\\(Game, onLogin, \"\\d+;[0-9a-f-]{36};YOUR_APP_ID\"\\)")
                .matcher(Logs.of("Unity")).find());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Logs.of("ReYunTracking").contains("setEvent enter_game_success:"));
    }

    @Test
    public void withoutTheClientKeyInitAndLoginFail() {
        String key = params.getClientkey();
        // With no client key, init shows the failure toast and Login shows the login-failure
        // toast. No onLogin reply is sent.
        params.setClientkey(null);
        try {
            startGame();
            assertTrue(ShadowToast.showedToast("初始化失败"));
            game.Login();
            assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
            assertFalse(Logs.of("Unity").contains("onLogin"));
        } finally {
            params.setClientkey(key);
        }
    }

    @Test
    public void createRoleReportsTheRegisterAndTheNewRole() {
        startGame()._createRole("s1", "acc1", "Hero");
        String tracked = Logs.of("ZalraVo");
        // (?s) lets .* run across line breaks in the recorded text; \w+ accepts any platform
        // account.
        assertTrue(tracked.matches("(?s).*\\{event=account_register, platformAccount=\\w+, accountId=acc1.*"));
        assertTrue(tracked.contains("{event=role_create, userId=acc1, playerId=acc1, nickName=Hero, level=1, vipLevel=0, serverId=s1"));
        assertTrue(Logs.of("ReYunTracking").contains("setRegisterWithAccountID acc1"));
        assertTrue(Logs.of("GDTAction").contains("logAction REGISTER {\"playerId\":\"acc1\"}"));
        assertTrue(Logs.of("TouTiao").contains("setRegister GAME true"));
    }

    @Test
    public void enterGameKeepsTheRoleForLaterReports() {
        // Arguments are zone z1, player p1, name Hero, level 5 and VIP 2. The activity keeps this
        // role for later reports.
        startGame()._enterGame("z1", "p1", "Hero", 5, 2);
        String tracked = Logs.of("ZalraVo");
        assertTrue(tracked.matches("(?s).*\\{event=account_login, platformAccount=\\w+, accountId=p1.*"));
        assertTrue(tracked.contains("{event=role_login, userId=p1, playerId=p1, nickName=Hero, level=5, vipLevel=2, serverId=z1"));
        assertTrue(Logs.of("ReYunTracking").contains("setLoginSuccessBusiness p1"));
        assertTrue(Logs.of("GDTAction").contains("logAction login_game {\"playerId\":\"p1\"}"));
        assertTrue(Logs.of("AdsTrack").contains("login YOUR_CHUANG_MENG_PLAY_ID"));

        // Later level and VIP updates change the kept role. The back press then reports
        // role_logout with level 7 and VIP 3 rather than 5 and 2.
        game._onUpdateLevel(7);
        game._onUpdateVip(3);
        game.onBackPressed();
        assertTrue(Logs.of("ZalraVo").contains("{event=role_logout, userId=p1, playerId=p1, nickName=Hero, level=7, vipLevel=3, serverId=z1"));
    }

    @Test
    public void newGuideReportsTheStep() {
        startGame()._newGuide(3);
        assertTrue(Logs.of("ReYunTracking").contains("setEvent startTutoria {guideId=3}"));
    }

    @Test
    public void payKeepsTheOrderAndTheUnpaidAnswerReachesPayFail() {
        // Pay stores the order in the payInfo preferences under its id as comma-joined fields. It
        // reports the start and asks the platform to pay 6.0 for 600. Under the test setup the
        // reply sent straight away is onPayFail.
        startGame().Pay(ORDER);
        assertEquals("1,1562,600,p1,1,Gold", game.getSharedPreferences("payInfo", Context.MODE_PRIVATE).getString("o1", null));
        assertTrue(Logs.of("ZalraVo").contains("{event=payment_start, orderId=o1, paymentType=1, currencyType=1562, currencyAmount=600, productId=p1"));
        assertTrue(Logs.of("ZenvovelSDK").contains("showPay o1 6.0"));
        assertTrue(Logs.of("ReYunTracking").contains("setPaymentStart o1 Gold CNY 6.0"));
        assertTrue(told("onPayFail"));
        assertFalse(told("onPay"));

        // A pause followed by a resume is enough for onPay to reach the game for the same order.
        controller.pause().resume();
        assertTrue(told("onPay"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPaidAnswerReachesPaySuccess() throws Exception {
        startGame();
        // The payment listeners are a private list on the ZenvovelSDKManager singleton, so
        // reflection reaches it. A success with msg o1 and money 6 is then fed to every listener.
        Field field = ZenvovelSDKManager.class.getDeclaredField("paymentListeners");
        field.setAccessible(true);
        PaymentCallbackInfo paid = new PaymentCallbackInfo();
        paid.msg = "o1";
        paid.money = 6f;
        for (OnPaymentListener listener : (List<OnPaymentListener>) field.get(ZenvovelSDKManager.getInstance())) {
            listener.paymentSuccess(paid);
        }
        assertTrue(told("onPay"));
    }

    @Test
    public void payConvertsFenToYuanAndANullPriceNeverReachesThePlatform() {
        startGame();
        // Prices are given in fen, so 648 becomes 6.48 on the platform.
        ZGHYSDKManager.payPreOrder(new ZGHYCustomPayParam.Builder().setCp_order_id("o2").setProduct_price(648)
                .setProduct_count(1).create(), null, null);
        assertTrue(Logs.of("ZenvovelSDK").contains("showPay o2 6.48"));

        ZGHYCustomPayParam noPrice = new ZGHYCustomPayParam.Builder().setCp_order_id("o3").setProduct_count(1).create();
        // Without a price the call shows the empty-price toast and then throws a
        // NullPointerException. showPay is never called for o3.
        assertThrows(NullPointerException.class, () -> ZGHYSDKManager.payPreOrder(noPrice, null, null));
        assertEquals("商品价格不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(Logs.of("ZenvovelSDK").contains("showPay o3"));
    }

    @Test
    public void chargeFinishedReadsTheOrderBackAndReportsItToEveryReporter() {
        startGame().Pay(ORDER);
        // Finishing reads order o1 back from payInfo, reports it to every tracker and removes the
        // entry. The 600 fen is sent as 6.0 to ReYun and the AdsTrack tracker, as value 600 to
        // GDT, and as 6 in the TouTiao line.
        game.OnChargeFinished("o1", "600", "20261217", "1000");
        assertTrue(Logs.of("ZalraVo").contains("{event=payment_finish, orderId=o1, paymentType=1, currencyType=1562, currencyAmount=600, productId=p1, respCode=1"));
        assertTrue(Logs.of("ReYunTracking").contains("setPayment o1 Gold CNY 6.0"));
        assertTrue(Logs.of("GDTAction").contains("logAction PURCHASE {\"value\":600,\"name\":\"Gold\",\"order\":\"o1\"}"));
        assertTrue(Logs.of("TouTiao").contains("setPurchase 1 true 6"));
        assertTrue(Logs.of("AdsTrack").contains("purchase YOUR_CHUANG_MENG_PLAY_ID 6.0"));
        assertFalse(game.getSharedPreferences("payInfo", Context.MODE_PRIVATE).contains("o1"));

        // The seventh field, the product name, is empty here, yet the finish is still reported for
        // o4.
        game.Pay("1;p1;600;o4;600;1;;100 gold;;cb;1");
        game.OnChargeFinished("o4", "600", "20261217", "1000");
        assertTrue(Logs.of("ZalraVo").contains("{event=payment_finish, orderId=o4, paymentType=1"));
    }

    /**
     * Counts how many new TouTiao lines containing line a single tracking call adds. Taking the
     * count before and after keeps out lines logged earlier in the test.
     */
    private int touTiaoPurchases(int fen, String line) {
        int before = Logs.count("TouTiao", line);
        ZGHYSDKManager.paymentConditionTracking(new ZGHYCustomPayParam.Builder().setCp_order_id("o")
                .setProduct_price(fen).setProduct_count(1).create());
        return Logs.count("TouTiao", line) - before;
    }

    @Test
    public void touTiaoPurchasePlans() {
        String plan = params.getTouTiaoSelectedAmoutPlan();
        String min = params.getTouTiaoMinAmout();
        String base = params.getTouTiaoBaseAmount();
        try {
            startGame();
            params.setTouTiaoSelectedAmoutPlan(null);
            // With no plan chosen, 1999 fen adds one line with 19, and 0 fen adds none.
            assertEquals(1, touTiaoPurchases(1999, "setPurchase 1 true 19"));
            assertEquals(0, touTiaoPurchases(0, "setPurchase 1 true 0"));

            params.setTouTiaoSelectedAmoutPlan("TOUTIAO_MIN_AMOUT");
            params.setTouTiaoMinAmout("30");
            // Under the minimum plan with a minimum of 30, 2950 fen adds no line with 29, while
            // 3000 fen adds one with 30.
            assertEquals(0, touTiaoPurchases(2950, "setPurchase 1 true 29"));
            assertEquals(1, touTiaoPurchases(3000, "setPurchase 1 true 30"));

            params.setTouTiaoSelectedAmoutPlan("TOUTIAO_BASE_AMOUNT");
            params.setTouTiaoBaseAmount("10");
            // Under the base plan with a base of 10, 2500 fen adds three matching lines; with a
            // base of 0 it adds only one.
            assertEquals(3, touTiaoPurchases(2500, "setPurchase 1 true 1"));
            params.setTouTiaoBaseAmount("0");
            assertEquals(1, touTiaoPurchases(2500, "setPurchase 1 true 1"));
        } finally {
            params.setTouTiaoSelectedAmoutPlan(plan);
            params.setTouTiaoMinAmout(min);
            params.setTouTiaoBaseAmount(base);
        }
    }

    @Test
    public void statisticsSwitchesAndChannelRules() {
        String reyunChannel = params.getReyunChannelId();
        String touTiaoChannel = params.getTouTiaoChannel();
        try {
            params.setReyunChannelId("");
            params.setTouTiaoChannel("tt");
            params.setNeedReyunOperatStatistics(false);
            startGame();
            // An empty ReYun channel is sent as "default", and the TouTiao init uses the channel
            // set here, tt.
            assertTrue(Logs.of("ReYunTracking").contains("initWithKeyAndChannelId YOUR_REYUN_APP_KEY default"));
            assertTrue(Logs.of("TouTiao").contains("init YOUR_TOU_TIAO_APP_NAME tt 0"));
            assertFalse(StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS);
            // With operate statistics switched off, _logEvent writes nothing to ReYunGame. The
            // finally block sets the switch back to true, which is the shipped value.
            game._logEvent("evt", "k|v");
            assertEquals("", Logs.of("ReYunGame"));
        } finally {
            params.setReyunChannelId(reyunChannel);
            params.setTouTiaoChannel(touTiaoChannel);
            params.setNeedReyunOperatStatistics(true);
        }
    }

    @Test
    public void userCenterOpensThePlatformsCentre() {
        startGame().openUserCenter();
        assertTrue(Logs.of("ZenvovelSDK").contains("openUcenter"));
    }

    @Test
    public void switchAccountTellsTheGameToLogOut() {
        startGame().Login();
        // logout switches the account on the platform and replies onLogout, without ConfirmQuit.
        game.logout();
        assertTrue(Logs.of("ZenvovelSDK").contains("switchAccount"));
        assertTrue(Logs.of("ZalraVo").contains("{event=account_logout, code=0"));
        assertTrue(told("onLogout"));
        assertFalse(told("ConfirmQuit"));
    }

    @Test
    public void backSignsOutAndConfirmsTheQuit() {
        // Back signs out of the platform and asks the game to confirm the quit. The activity
        // itself does not finish.
        startGame().onBackPressed();
        assertTrue(Logs.of("ZenvovelSDK").contains("logout"));
        assertTrue(Logs.of("ReYunTracking").contains("setEvent loginout"));
        assertTrue(told("ConfirmQuit"));
        assertEquals("登出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(game.isFinishing());
    }

    @Test
    public void warningFromTheGamesThreadCannotBeCancelledAndItsButtonTellsTheGame() throws Exception {
        startGame();
        // ShowWarning runs on a thread other than main. Joining that thread and then idling the
        // main looper makes sure the dialog it posts is showing before it is read. The second
        // button label is empty, and onWarn is the callback.
        Thread gameThread = new Thread(() -> game.ShowWarning("t", "c", "OK", "", "onWarn"));
        gameThread.start();
        gameThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog cannot be cancelled, and onWarn is sent only when the button is clicked.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(told("onWarn"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(told("onWarn"));
    }

    @Test
    public void logEventParsesKeyValuePairs() {
        // The values string alternates key and value separated by pipes, so "k|v|a|b" gives {a=b,
        // k=v}. An empty string gives an empty map.
        startGame()._logEvent("evt", "k|v|a|b");
        assertTrue(Logs.of("ZalraVo").contains("{event=evt, values={a=b, k=v}"));
        assertTrue(Logs.of("ReYunGame").contains("setEvent evt {a=b, k=v}"));
        game._logEvent("none", "");
        assertTrue(Logs.of("ZalraVo").contains("{event=none, values={}"));
    }

    @Test
    public void gameUpdateOpensTheUrlOrTheMarketPage() {
        // A non-empty URL is opened as it stands; an empty one opens the market page for the
        // package.
        startGame()._gameUpdate("https://example.com/game.apk");
        assertEquals("https://example.com/game.apk", shadowOf(game).getNextStartedActivity().getDataString());
        game._gameUpdate("");
        assertEquals("market://details?id=com.fenbetec.fangzhiqibing", shadowOf(game).getNextStartedActivity().getDataString());
    }

    @Test
    public void infoCalls() {
        startGame();
        // The device id and Android id are set after start-up, which shows they are read when
        // _imei and _androidid are called.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("YOUR_CHANNEL_ID", game._channel());
        assertEquals("YOUR_CHANNEL_ID", game._zoneTag());
        assertEquals("860000000000001", game._imei());
        assertEquals("a1b2", game._androidid());
        assertEquals("", game._trackChannel());
        assertEquals("", game._trackKey());
        assertEquals("android", game._subChannel());
        assertEquals("YOUR_GAME_BUGLY_APP_ID", game._buglyAppid());
        assertEquals("zghyLogin", game.loginUrl());
        assertEquals("upOrderToZghy", game.payCheckUrl());
        assertEquals("", game.googleInit());
        assertTrue(game.enableSDK());
        assertTrue(game.needCheckPay());
        assertTrue(game._SDKQuit());
    }

    @Test
    public void lifecycleReachesTheSdkAndTheUnityViewAndTeardownExitsTheTrackers() {
        startGame();
        controller.pause();
        assertTrue(Logs.of("TouTiao").contains("onPause"));
        assertTrue(Logs.of("Unity").contains("pause"));
        controller.stop().restart().resume();
        assertTrue(Logs.of("ZalraVo").contains("event=app_start"));
        assertTrue(Logs.of("TouTiao").contains("onResume"));
        // The configuration change is passed on to the Unity view, which has also had window focus
        // true since the resume.
        game.onConfigurationChanged(new Configuration(game.getResources().getConfiguration()));
        assertTrue(Logs.of("Unity").contains("configurationChanged"));
        assertTrue(Logs.of("Unity").contains("windowFocusChanged true"));
        // The key is forwarded as it stands; 24 is KEYCODE_VOLUME_UP.
        game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertTrue(Logs.of("Unity").contains("injectEvent key 24"));

        // Destroying the SDK sends the exit event, stops both ReYun trackers and clears the app
        // id.
        ZGHYSDKManager.onDestory(game);
        assertTrue(Logs.of("ZalraVo").contains("{event=exit"));
        assertTrue(Logs.of("ReYunTracking").contains("exitSdk"));
        assertTrue(Logs.of("ReYunGame").contains("exitSdk"));
        assertEquals("", ZGHYSDKManager.getAppID());
    }

    @Test
    public void theSdksOwnCallersReachThePlatformAndTheTrackers() {
        startGame();
        ZGHYParams role = new ZGHYParams();
        role.put("level", 12);
        ZGHYSDKManager.levelUp(role);
        // Params without a level report level 0.
        ZGHYSDKManager.levelUp(new ZGHYParams());
        assertTrue(Logs.of("TouTiao").contains("setUpdateLevel 12\nsetUpdateLevel 0"));

        Map<String, Object> guide = new HashMap<>();
        guide.put("level", 1);
        guide.put("vipLevel", 0);
        guide.put("guideId", 4);
        ZGHYManager manager = ZGHYManager.instance(game, null);
        manager.newguide(guide);
        assertTrue(Logs.of("ReYunTracking").contains("setEvent startTutoria {guideId=4}"));

        manager.setScreenOrientation(true);
        ZGHYSDKManager.setFloatInitXY(10, 20);
        ZGHYRoleInfo info = new ZGHYRoleInfo();
        info.setServer_id("s1");
        info.setRole_id("r1");
        info.setRole_name("Hero");
        info.setRole_level(3);
        // No VIP level is set on the role info, so the platform line shows vip null.
        new ZGHYSDKManager().setRoleInfo(info);
        String platform = Logs.of("ZenvovelSDK");
        assertTrue(platform.contains("setScreenOrientation true"));
        assertTrue(platform.contains("setFloatInitXY 10 20"));
        assertTrue(platform.contains("setRoleInfo server s1 role r1 Hero level 3 vip null"));
        assertEquals("YOUR_SUB_APP_ID", ZGHYSDKManager.getSubAppId());
        // The SDK does not consume the back key.
        assertFalse(ZGHYSDKManager.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        ZGHYShareParams share = new ZGHYShareParams();
        share.setTitle("Invite");
        ZGHYSDKManager.share(game, share);
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Invite", shadowOf(panel).getTitle());
        // The share panel uses the title from the params and lists five items.
        assertEquals(5, shadowOf(panel).getItems().length);

        // Destroying the SDK also closes the share panel.
        ZGHYSDKManager.onDestory(game);
        assertFalse(panel.isShowing());
        assertEquals("", ZGHYSDKManager.getAppID());
        // A new int[3] is all PERMISSION_GRANTED. Passing the result straight in initialises the
        // SDK again, and login then works.
        game.onRequestPermissionsResult(1111, PERMISSIONS, new int[3]);
        assertEquals("YOUR_APP_ID", ZGHYSDKManager.getAppID());
        game.Login();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }
}
