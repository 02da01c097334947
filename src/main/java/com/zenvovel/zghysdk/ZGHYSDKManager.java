/*
 * Static entry point for the game. Every public method checks the static init flag and forwards to
 * a single ZGHYManager, often first unpacking a ZGHYParams or ZGHYCustomPayParam into the separate
 * arguments the manager expects. The required order is: checkRequiredPermission, then init with an
 * Activity once every required permission is granted, then initZalraVo and the other calls.
 * Calls made before init only log and return, with an empty string or false where a value is
 * expected. onDestory tears the manager down and clears init, so init must run again before
 * further use.
 */
package com.zenvovel.zghysdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;

import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYRoleInfo;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;
import com.zenvovel.zghysdk.util.LogUtils;
import com.game.sdk.domain.NotProguard;
import com.game.sdk.entity.ZGHYShareParams;
import com.game.sdk.permission.PermissionManager;
import com.zalraVo.zghysdk.ZalraVo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * SDK管理类
 * 请将所有的api放在这里，用户手动调用。
 */
public class ZGHYSDKManager {

    /**
     * 是否已检查权限。
     */
    private static boolean checkPermission = false;
    /**
     * sdk是否初始化了。
     * 初始化了，就不能新new一个对象了。这个的作用是起到单例模式的作用。
     */
    private static boolean init = false;

    /*************************** public api *********************************/


    /**
     * 初始化方法
     *
     * @param context              上下文
     * @param  zghyCallback 用户回调
     */
    @NotProguard
    public static void init(Context context, ZGHYCallBack zghyCallback) {
        LogUtils.i("init");

        // init refuses to run until checkRequiredPermission has been called at least once; that
        // flag is never cleared, not even by onDestory.
        if(!checkPermission){
            Log.e("", "RuntimeException:please check permission first");
            throw new RuntimeException("please check permission first");
        }

        // The context must be an Activity, or the cast throws ClassCastException. The check runs
        // again here with only the two required permissions, so an earlier check that found
        // everything granted does not count if a permission has since been denied. Any missing
        // permission throws.
        List<String> miss = checkRequiredPermission((Activity) context);
        //权限是否申请了, 有必备权限没有集齐。
        if(!miss.isEmpty()){
            Log.e("", "RuntimeException:Miss RequiredPermission");
            throw new RuntimeException("Miss RequiredPermission ");
        }

        // The permission checks come before this guard. A repeated init therefore still throws
        // when a permission is missing; otherwise it is a logged no-op that keeps the first
        // callback.
        if(init){
            LogUtils.i("sdk has inited.");
            return;
        }

        // ZGHYManager.instance also ignores its arguments when a manager already exists; the init
        // flag is set only after it returns.
        zghyManager = ZGHYManager.instance(context, zghyCallback);
        init = true;
    }

    /**
     * ZGHYSDKManager初始化后要调此接口
     * 初始化zghyTracking
     * @param udid 游戏方提供的udid
     */
    @NotProguard
    public static void initZalraVo(String udid) {
        LogUtils.i("initZalraVo");

        // Like every method below, a call made before init or after onDestory only logs and
        // returns.
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.initZalraVo(udid);
    }

    /**
     * 返回子游戏id；
     * 
     * @return 如果非法调用，返回空字符串。
     */
    @NotProguard
    public static String getSubAppId() {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return "";
        }

        return zghyManager.getSubAppId();
    }

    /**
     * 返回渠道号；
     *
     * @return 如果非法调用，返回空字符串。
     */
    @NotProguard
    public static String getChannelId() {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return "";
        }

        return zghyManager.getChannelId();
    }

    /**
     * 返回appId；
     *
     * @return 如果非法调用，返回空字符串。
     */
    @NotProguard
    public static String getAppID() {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return "";
        }

        return zghyManager.getAppID();
    }

    /**
     * 设置登录方式
     *
     * @param directLogin 是否直接登录
     */
    @NotProguard
    public static void setDirectLogin(boolean directLogin) {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.setDirectLogin(directLogin);
    }

    /**
     * 调起用户中心。
     *
     * @deprecated 建议使用 {@link ZGHYSDKManager#login(boolean)}
     *
     * @return sdk未初始化时返回false
     */
    @Deprecated
    @NotProguard
    public static boolean openUserCenter() {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return false;
        }

        return zghyManager.openUserCenter();
    }

    /**
     * 在oncreate里面，调用此方法。
     */
    @NotProguard
    public static void onCreate(Activity context) {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.onCreate(context);
    }

    /**
     * 在onstart 里面调用此方法。
     */
    @NotProguard
    public static void onStart(Activity context) {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.onStart(context);
    }

    /**
     * 在onRestart 里面调用此方法。
     */
    @NotProguard
    public static void onRestart(Activity context) {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.onRestart(context);
    }

    /**
     * 在onresume 里面调用此方法。
     */
    @NotProguard
    public static void onResume(Activity context) {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.onResume(context);
    }

    /**
     * 在onpause里面调用此方法。
     */
    @NotProguard
    public static void onPause(Activity context) {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.onPause(context);
    }

    /**
     * 在OnStop里面调用此方法。
     */
    @NotProguard
    public static void onStop(Activity context) {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.onStop(context);
    }

    /**
     * 在OnDestory里面调用此方法。
     */
    @NotProguard
    public static void onDestory(Activity context) {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        // The manager's own onDestory clears ZGHYManager's singleton and recycles any share UI.
        // Clearing init and the reference here makes every later call a no-op until init builds a
        // new manager, which can then take a new callback.
        zghyManager.onDestory(context);
        zghyManager = null;
        init = false;
    }

    /**
     * 在onnewintent方法里面调用此方法。
     */
    @NotProguard
    public static void onNewIntent(Intent intent){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.onNewIntent(intent);
    }

    /**
     * 在onActivityResult 里面调用此方法
     */
    @NotProguard
    public static void onActivityResult(int requestCode, int resultCode, Intent data){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 在onConfigurationChanged 里面调用
     */
    @NotProguard
    public static void onConfigurationChanged(Configuration configuration){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.onConfigurationChanged(configuration);
    }

    /**
     * 在onSaveInstanceState 里面调用。
     */
    @NotProguard
    public static void onSaveInstanceState(Bundle outState){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.onSaveInstanceState(outState);
    }

    /**
     * 在onWindowFocusChanged 里面调用。
     */
    @NotProguard
    public static void onWindowFocusChanged(boolean hasFocus){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.onWindowFocusChanged(hasFocus);
    }

    /**
     * 在onbackpressed里面调用。
     */
    @NotProguard
    public static void onBackPressed(){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.onBackPressed();
    }

    /**
     * 在onkeydown里面调用。
     */
    @NotProguard
    public static boolean onKeyDown(int keyCode, KeyEvent even){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return false;
        }

        // Only the back key is forwarded; other keys never reach the manager. The method returns
        // false in every case, including before init.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            zghyManager.onKeyDown(keyCode, even);
        }

        return false;
    }

    /**
     * 设置悬浮球的位置 x,y 是当前屏幕的坐标
     *
     * @param x 坐标 x
     * @param y 坐标 y
     */
    @NotProguard
    public static void setFloatInitXY(int x, int y) {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.setFloatInitXY(x, y);
    }

    /**
     * 注销，重新进入登录。
     */
    @NotProguard
    public static void logout(){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.logout();
    }

    /**
     * 手动调用此方法进入SDK 登录界面
     *
     * @param isShowQuikLogin 是否自动进入快速登录界面
     */
    @NotProguard
    public static void login(boolean isShowQuikLogin) {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.login(isShowQuikLogin);
    }

    /**
     * 上报角色信息。
     * @deprecated 建议使用 {@link ZGHYSDKManager#levelUp(ZGHYParams)}
     * @param roleInfo 角色信息。
     */
    @Deprecated
    @NotProguard
    public void setRoleInfo(ZGHYRoleInfo roleInfo) {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.setRoleInfo(roleInfo);
    }

    /**
     * 上报角色新手引导
     * @param zghyParams 角色参数
     */
    @NotProguard
    public static void newguide(ZGHYParams zghyParams){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        // Values are cast straight from ZGHYParams.get, so a value of another type throws
        // ClassCastException. The numbers are kept as Integer, so a missing one is not unboxed at
        // this point. The ip argument is always empty from this entry point.
        String serverId = (String)zghyParams.get("serverId");
        String serverName = (String)zghyParams.get("serverName");
        String playerId = (String)zghyParams.get("playerId");
        String nickName = (String)zghyParams.get("nickName");
        Integer level = (Integer)zghyParams.get("level");
        Integer vipLevel = (Integer)zghyParams.get("vipLevel");
        Integer guideId = (Integer)zghyParams.get("guideId");

        zghyManager.newguide(serverId, serverName, playerId, nickName, level, vipLevel, guideId, "");
    }

    /**
     * 支付功能
     * @param zghyCustomPayParam 自定义的支付参数
     * @param params 支付参数
     * @param onZGHYPaymentListener  支付监听器
     */
    @NotProguard
    public static void payPreOrder(ZGHYCustomPayParam zghyCustomPayParam, ZGHYParams params, OnZGHYPaymentListener onZGHYPaymentListener) {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        // Forwards to the manager's pay with all three arguments unchanged.
        zghyManager.pay(zghyCustomPayParam, params, onZGHYPaymentListener);
    }

    /**
     * 切换账号
     */
    @NotProguard
    public static void changeAccount(ZGHYParams params){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        String serverId = (String)params.get("serverId");
        String serverName = (String)params.get("serverName");
        String playerId = (String)params.get("playerId");
        String nickName = (String)params.get("party_name");
        Integer level = (Integer)params.get("level");
        Integer vipLevel = (Integer)params.get("vipLevel");

        zghyManager.changeAccount();
    }

    /**
     * 上报角色等级升级。
     */
    @NotProguard
    public static void levelUp(ZGHYParams params){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        // Both nickName and party_name are read as separate values. role_balence is cast as
        // Integer, so a value of another type throws ClassCastException.
        String serverId = (String)params.get("serverId");
        String serverName = (String)params.get("serverName");
        String playerId = (String)params.get("playerId");
        String nickName = (String)params.get("nickName");
        String party_name = (String)params.get("party_name");
        Integer level = (Integer)params.get("level");
        Integer vipLevel = (Integer)params.get("vipLevel");
        Integer role_balence = (Integer)params.get("role_balence");
        // The ip and the role creation date are always sent as empty strings from this entry
        // point.
        String ip = "";
        String createRoleDate = "";

        zghyManager.levelUp(serverId, serverName, playerId, nickName, party_name, level, vipLevel, role_balence, ip, createRoleDate);
    }


    /**
     * 退出登录
     */
    @NotProguard
    public static void loginout(ZGHYParams loginoutParams){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        // Performs the same manager logout as logout(), whatever loginoutParams holds.
        zghyManager.logout();
    }

    /**
     * 上报账户登陆/注册情况(游戏侧自己控制方法的调用)
     * @param loginParams 登录参数
     * @param type 事件类型
     */
    @NotProguard
    public static void userAccountConditionTracking(ZGHYParams loginParams, int type){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        // Only the userId key is read; the event type is passed through as given.
        String userid = (String) loginParams.get("userId");

        zghyManager.userAccountConditionTracking(userid, type);
    }

    /**
     * 角色登录/注册情况上报
     * @param params 角色参数
     * @param type 角色事件类型
     */
    @NotProguard
    public static void roleConditionTracking(ZGHYParams params, int type){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        // The argument order changes here: serverId is read first but reaches the manager after
        // vipLevel, just before type.
        String serverId = (String)params.get("serverId");
        String userId = (String)params.get("userId");
        String playerId = (String)params.get("playerId");
        String nickName = (String)params.get("nickName");
        Integer level = (Integer)params.get("level");
        Integer vipLevel = (Integer)params.get("vipLevel");

        zghyManager.roleConditionTracking(userId, playerId, nickName, level, vipLevel, serverId, type);
    }

    /**
     * 游戏内事件上传
     * @param key 事件标签
     * @param velues 事件信息
     */
    @NotProguard
    public static void setEvent(String key, Map<String, Object> velues){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.setEvent(key, velues);
    }

    /**
     * 上报交易情况
     * @param zghyCustomPayParam 支付参数
     */
    @NotProguard
    public static void paymentConditionTracking(ZGHYCustomPayParam zghyCustomPayParam){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        String cpOrderId = zghyCustomPayParam.getCp_order_id();
        Integer paymentType = zghyCustomPayParam.getPaymentType();
        Integer currencyType = zghyCustomPayParam.getCurrencyType();
        // The amount is unit price times count, each converted with intValue; a price of 6 and a
        // count of 3 give 18. A null price or count throws NullPointerException.
        Integer currencyAmount = zghyCustomPayParam.getProduct_price().intValue() * zghyCustomPayParam.getProduct_count().intValue();
        String productId = zghyCustomPayParam.getProduct_id();
        Integer productNum = zghyCustomPayParam.getProduct_count();
        String productName = zghyCustomPayParam.getProduct_name();

        // The response code is always 1 from this entry point.
        zghyManager.paymentConditionTracking(cpOrderId, paymentType, currencyType, currencyAmount, productId,  productNum,  productName, 1);
    }

    /**
     * 单独分享功能
     */
    @NotProguard
    public static void share(Context context, ZGHYShareParams zghyShareParams){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        // Each call makes the manager create a new ShareManager for the given context; share
        // results later come back through onActivityResult.
        zghyManager.share(context, zghyShareParams);
    }

    /**
     * 数据上报
     * @param zghySubmitExtendDataParams 数据参数
     * @param ctype 上报类型
     */
    @NotProguard
    public static void submitExtendData(ZGHYSubmitExtendDataParams zghySubmitExtendDataParams, int ctype){
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        zghyManager.submitExtendData(zghySubmitExtendDataParams, ctype);
    }

    /**
     * 检查权限
     *
     * @param activity        当前的activity
     * @param extraPermission 需要的其他权限（与必备权限组成一个权限数组）
     * @return 返回所有还没授权的权限列表
     */
    public static List<String> checkRequiredPermission(Activity activity, String... extraPermission) {
        // Every call switches tracking debug reporting off and LogUtils debug logging on. It also
        // marks the check as done before the result is known, so init's first guard passes even
        // when permissions are missing; init's own re-check then enforces them.
        ZalraVo.debugReport(false);
        LogUtils.isDebug(true);
        checkPermission = true;
        LogUtils.i("check requiredPermission");

        // Below Android 6.0, permissions are granted at install time, so nothing is reported
        // missing; the returned empty list is immutable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return Collections.emptyList();
        }

        // A set merges the required and extra permissions, so an extra that repeats a required one
        // is checked only once; for example, extras READ_PHONE_STATE and CAMERA leave three
        // permissions to check.
        HashSet<String> permission_set = new HashSet<>();
        permission_set.add(Manifest.permission.READ_PHONE_STATE);
        permission_set.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permission_set.addAll(Arrays.asList(extraPermission));

        // PermissionManager returns the subset of these permissions that the activity has not been
        // granted; an empty result means init will not throw over permissions.
        return PermissionManager.getInstance().getDeniedPermission(activity, permission_set.toArray(new String[0]));
    }

    /**
     * 在onRequestPermissionsResult 里面调用。
     * @param requestCode 请求码
     * @param permissions 权限列表
     * @param grantResults 授权结果
     */
    @NotProguard
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(!init){
            LogUtils.i("sdk must be init first.");
            return;
        }

        // Forwarded only after init; permission results that arrive before init or after onDestory
        // are dropped.
        zghyManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Set only by init and cleared only by onDestory, so it is non-null exactly while init is
     * true.
     */
    private static ZGHYManager zghyManager;
}
