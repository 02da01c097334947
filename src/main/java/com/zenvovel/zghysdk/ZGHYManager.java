/*
 * Final singleton facade over ZGHYAccessThirdPartySDKManager, which the static ZGHYSDKManager
 * holds and forwards every call to. Nearly every method passes straight to the superclass. The
 * added logic is in four places: the lazily created static instance; the share flow, which keeps
 * the last ShareManager in a static field so that onActivityResult can feed results to it and
 * onDestory can recycle it; newguide, which unpacks a map; and login, which records a tracking
 * event first. onDestory clears both statics, so the next instance call builds a fresh manager
 * with whatever context and callback it is then given.
 */
package com.zenvovel.zghysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.zenvovel.zghysdk.domain.statismanager.ZGHYAccessThirdPartySDKManager;
import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYRoleInfo;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;
import com.game.sdk.domain.NotProguard;
import com.game.sdk.entity.ZGHYShareParams;
import com.game.sdk.oneshare.ShareManager;
import com.zalraVo.zghysdk.ZalraVo;

import java.util.Map;

/**
 * sdk管理类。
 */
final public class ZGHYManager extends ZGHYAccessThirdPartySDKManager {

    /**
     * Private, so managers only come from instance(); the context and callback go to the
     * superclass constructor.
     */
    private ZGHYManager(Context context, ZGHYCallBack zghy_callback){
        super(context, zghy_callback);
    }

    /**
     * 第一次获取sdk的实例则新new一个，后面再次获取就不新new一个了。
     * @param context 上下文
     * @param zghy_callback 用户回调
     * @return sdk实例
     */
    @NotProguard
    public static ZGHYManager instance(Context context, ZGHYCallBack zghy_callback){
        // Double-checked creation. The outer test skips locking once an instance exists, and the
        // inner test under the class lock stops two threads that both saw null from building two
        // managers. Once a manager exists, the context and callback arguments are ignored. A later
        // call with a different callback therefore still returns the first manager with its
        // original callback, until onDestory clears the field.
        if(zghySdkManager == null){
            synchronized (ZGHYManager.class){
                if(zghySdkManager == null){
                    zghySdkManager = new ZGHYManager(context, zghy_callback);
                }
            }
        }

        return zghySdkManager;
    }

    /**
     * 获取子游戏id
     *
     * @return 子游戏id
     */
    @Override
    @NotProguard
    public String getSubAppId() {
        return super.getSubAppId();
    }

    /**
     * 获取渠道号
     *
     * @return 渠道号
     */
    @Override
    @NotProguard
    public String getChannelId() {
        return super.getChannelId();
    }

    /**
     * 获取appId
     *
     * @return appId
     */
    @Override
    @NotProguard
    public String getAppID() {
        return super.getAppID();
    }

    /**
     * 设置当前游戏是否是竖屏。
     * @param isPortrait  true(竖屏), false(横屏)
     */
    @Override
    @NotProguard
    public void setScreenOrientation(boolean isPortrait){
        super.setScreenOrientation(isPortrait);
    }

    /**
     * 设置悬浮球的位置 x,y 是当前屏幕的坐标
     * @param x 横坐标
     * @param y 纵坐标
     */
    @Override
    @NotProguard
    public void setFloatInitXY(int x, int y) {
        super.setFloatInitXY(x, y);
    }

    /**
     * 设置登录方式
     *
     * @param directLogin 是否直接登录
     */
    @Override
    @NotProguard
    public void setDirectLogin(boolean directLogin) {
        super.setDirectLogin(directLogin);
    }

    /**
     * 设置角色信息。
     *
     * @param roleInfo 角色信息
     */
    @Override
    @Deprecated
    @NotProguard
    public void setRoleInfo(ZGHYRoleInfo roleInfo) {
        super.setRoleInfo(roleInfo);
    }

    /**
     * 在oncreate里面，调用此方法。
     */
    @Override
    @NotProguard
    public void onCreate(Activity context) {
        super.onCreate(context);
    }

    /**
     * 在onstart 里面调用此方法。
     */
    @Override
    @NotProguard
    public void onStart(Activity context) {
        super.onStart(context);
    }

    /**
     * 在onRestart 里面调用此方法。
     */
    @Override
    @NotProguard
    public void onRestart(Activity context) {
        super.onRestart(context);
    }

    /**
     * 在onresume 里面调用此方法。
     */
    @Override
    @NotProguard
    public void onResume(Activity context) {
        super.onResume(context);
    }

    /**
     * 在onpause里面调用此方法。
     */
    @Override
    @NotProguard
    public void onPause(Activity context) {
        super.onPause(context);
    }

    /**
     * 在OnStop里面调用此方法。
     */
    @Override
    @NotProguard
    public void onStop(Activity context) {
        super.onStop(context);
    }

    /**
     * 在OnDestory里面调用此方法。
     */
    @Override
    @NotProguard
    public void onDestory(Activity context) {
        super.onDestory(context);
        // Clearing the singleton here means the next instance() call creates a new manager; any
        // reference still held elsewhere keeps pointing at the destroyed one.
        zghySdkManager = null;

        // Releases the share UI created by share(). The null check covers the case where share was
        // never called, and nulling the field stops later onActivityResult calls from reaching a
        // recycled manager.
        if(shareManager != null){
            shareManager.recycle();
            shareManager = null;
        }
    }

    /**
     * 在onnewintent方法里面调用此方法。
     */
    @Override
    @NotProguard
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);
    }

    /**
     * 在onActivityResult 里面调用此方法
     */
    @Override
    @NotProguard
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Share results are offered to the ShareManager before the superclass sees them; when no
        // share was started, only the superclass handles the result.
        if(shareManager != null){
            shareManager.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 在onConfigurationChanged 里面调用
     */
    @Override
    @NotProguard
    public void onConfigurationChanged(Configuration configuration){
        super.onConfigurationChanged(configuration);
    }

    /**
     * 在onSaveInstanceState 里面调用。
     */
    @Override
    @NotProguard
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
    }

    /**
     * 在onWindowFocusChanged 里面调用。
     */
    @Override
    @NotProguard
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 在onbackpressed里面调用。
     */
    @Override
    @NotProguard
    public void onBackPressed(){
        super.onBackPressed();
    }

    /**
     * 在onkeydown里面调用。
     */
    @Override
    @NotProguard
    public boolean onKeyDown(int keyCode, KeyEvent even){
        // The superclass result is discarded and false is always returned, whatever key was
        // pressed.
        super.onKeyDown(keyCode, even);
        return false;
    }

    /**
     * 手动调用此方法进入SDK 登录界面
     *
     * @param isShowQuickLogin 是否自动进入快速登录界面
     */
    @Override
    @NotProguard
    public void login(boolean isShowQuickLogin) {
        // The tracking event for showing the login view is recorded before the superclass starts
        // login.
        ZalraVo.setSDKLoginView();
        super.login(isShowQuickLogin);
    }

    /**
     * 注销，重新进入登录。
     */
    @Override
    @NotProguard
    public void logout(){
        super.logout();
    }

    /**
     * 上报角色新手指引。
     * @param zghyParams 角色信息参数。
     */
    @NotProguard
    public void newguide(Map<String, Object> zghyParams){
        // Keys are read by fixed names and cast directly, so a value of another type throws
        // ClassCastException. A missing level, vipLevel or guideId gives null, and unboxing it
        // into int throws NullPointerException; missing strings pass on as null. For example,
        // level 5, vipLevel 0 and guideId 3 reach the superclass as the ints 5, 0 and 3.
        String serverId = (String)zghyParams.get("serverId");
        String serverName = (String)zghyParams.get("serverName");
        String playerId = (String)zghyParams.get("playerId");
        String nickName = (String)zghyParams.get("nickName");
        int level = (Integer)zghyParams.get("level");
        int vipLevel = (Integer)zghyParams.get("vipLevel");
        int guideId = (Integer)zghyParams.get("guideId");
        // 玩家IP地址
        String ip = (String)zghyParams.get("ip");

        // Delegates to the superclass's eight-argument newguide; here the ip comes from the map,
        // whereas the ZGHYSDKManager entry point sends it empty.
        newguide(serverId, serverName, playerId, nickName, level, vipLevel, guideId, ip);
    }

    /**
     * 支付功能
     * @param zghyCustomPayParam 自定义的支付参数
     * @param zghyParams 支付参数
     * @param onZGHYPaymentListener 支付监听类
     */
    @Override
    @NotProguard
    public void pay(ZGHYCustomPayParam zghyCustomPayParam, ZGHYParams zghyParams, OnZGHYPaymentListener onZGHYPaymentListener){
        super.pay(zghyCustomPayParam, zghyParams, onZGHYPaymentListener);
    }

    /**
     * 上报角色等级升级。
     */
    @Override
    @NotProguard
    public void levelUp(String serverId, String serverName, String playerId, String nickName, String party_name, Integer level, Integer vipLevel, Integer role_balence, String ip, String createRoleDate){
        super.levelUp(serverId, serverName, playerId, nickName, party_name, level, vipLevel, role_balence, ip, createRoleDate);
    }

    /**
     * 上报账户登陆/注册情况
     * @param userid 用户id
     * @param type 事件类型
     */
    @Override
    @NotProguard
    public void userAccountConditionTracking(String userid, int type) {
        super.userAccountConditionTracking(userid, type);
    }

    /**
     * 角色登录/注册情况上报
     * @param userId 用户id
     * @param playerId 角色id
     * @param nickName 角色昵称
     * @param level 角色等级
     * @param vipLevel vip等级
     * @param serverId 区服自编id
     * @param type 角色事件类型
     */
    @Override
    public void roleConditionTracking(String userId, String playerId, String nickName, Integer level, Integer vipLevel, String serverId, int type) {
        super.roleConditionTracking(userId, playerId, nickName, level, vipLevel, serverId, type);
    }

    /**
     * 交易情况上报
     */
    @Override
    public void paymentConditionTracking(String cporderId, Integer paymentType, Integer currencyType, Integer currencyAmount, String productId, Integer productNum, String productName, Integer respCode) {
        super.paymentConditionTracking(cporderId, paymentType, currencyType, currencyAmount, productId, productNum, productName, respCode);
    }

    /**
     * 进入用户中心，不建议使用，建议使用{@link #login(boolean)}
     * @return 是否调起用户中心
     */
    @Override
    @Deprecated
    @NotProguard
    public boolean openUserCenter() {
        return super.openUserCenter();
    }

    @Override
    @NotProguard
    public void setEvent(String key, Map<String, Object> map) {
        super.setEvent(key, map);
    }

    @NotProguard
    public void share(Context context, ZGHYShareParams zghyShareParams){
        // Each call creates a ShareManager through ShareManager.instance and overwrites the static
        // field, so onActivityResult and onDestory only ever act on the latest one.
        shareManager = ShareManager.instance(context, zghyShareParams);
        shareManager.showShare();
    }

    @Override
    @NotProguard
    public void initZalraVo(String udid) {
        super.initZalraVo(udid);
    }

    @Override
    @NotProguard
    public void submitExtendData(ZGHYSubmitExtendDataParams zghySubmitExtendDataParams, int ctype){
        super.submitExtendData(zghySubmitExtendDataParams, ctype);
    }

    @Override
    @NotProguard
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Process-wide singleton, set by instance() and cleared in onDestory.
     */
    private static ZGHYManager zghySdkManager;

    /**
     * Last ShareManager from share(); it is static, so it outlives the manager instance until
     * onDestory recycles it.
     */
    private static ShareManager shareManager;
}
