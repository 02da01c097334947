/*
 * Base of the SDK's manager chain. The constructor creates the HuoSDKManagerImpl that drives the
 * platform and initialises it with the game's callback; every call below is handed on to it, and
 * the ids are answered from the shared ZGHYInitParams. onDestory also recycles that manager.
 */
package com.zenvovel.zghysdk.domain.sdkmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.zenvovel.zghysdk.domain.IActivityManager;
import com.zenvovel.zghysdk.domain.huosdkmanager.IHuoSDKManager;
import com.zenvovel.zghysdk.domain.huosdkmanager.impl.HuoSDKManagerImpl;
import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYRoleInfo;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;
import com.game.sdk.InitDataManger;
import com.game.sdk.entity.ZGHYInitParams;

/**
 * Holds no state beyond the two fields set in the constructor, so every result is whatever the
 * platform manager or the init params give back. The host must call the lifecycle methods on the
 * matching Activity events for the platform manager to see them. Neither field is ever replaced,
 * so one instance drives one platform manager for its whole life.
 */
public class ZGHYSdkManager implements IActivityManager {

    /**
     * Created and initialised in the constructor; every forward below goes to this one instance.
     */
    private IHuoSDKManager huoSDKManager;
    /**
     * Read once at construction, so the getters keep answering from that same object for this
     * manager's life.
     */
    private ZGHYInitParams zghyInitParams;

    /**
     * Fetches the init params first, then builds the platform manager and hands it the context and
     * the game's ZGHYCallBack, so the callbacks are in place before any login or pay call can
     * reach it.
     */
    public ZGHYSdkManager(Context context, ZGHYCallBack zghyCallBack) {
        zghyInitParams = InitDataManger.getInstance(context).getZGHYInitParams();
        huoSDKManager = new HuoSDKManagerImpl();
        huoSDKManager.init(context, zghyCallBack);
    }

    /**
     * Answered from the init params, not from the platform manager.
     */
    public String getAppID() {
        return zghyInitParams.getAppid();
    }

    public String getChannelId() {
        return zghyInitParams.getZGHYchannelID();
    }

    public String getSubAppId() {
        return zghyInitParams.getSubAppId();
    }

    @Override
    public void onCreate(Activity context) {
        huoSDKManager.onCreate(context);
    }

    @Override
    public void onStart(Activity context) {
        huoSDKManager.onStart(context);
    }

    @Override
    public void onRestart(Activity context) {
        huoSDKManager.onRestart(context);
    }

    @Override
    public void onResume(Activity context) {
        huoSDKManager.onResume(context);
    }

    @Override
    public void onPause(Activity context) {
        huoSDKManager.onPause(context);
    }

    @Override
    public void onStop(Activity context) {
        huoSDKManager.onStop(context);
    }

    @Override
    public void onDestory(Activity context) {
        huoSDKManager.onDestory(context);
        // Runs after onDestory has been forwarded, so the platform manager handles the Activity's
        // destruction first; the field still points at it afterwards, and nothing here creates a
        // new one.
        huoSDKManager.recycle();
    }

    @Override
    public void onNewIntent(Intent intent) {
        huoSDKManager.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        huoSDKManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        huoSDKManager.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        huoSDKManager.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        huoSDKManager.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        huoSDKManager.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns the platform manager's answer, so it decides whether the key was consumed.
        return huoSDKManager.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        huoSDKManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * isShowQuikLogin is passed through unchanged; its effect is up to the platform manager.
     */
    public void login(boolean isShowQuikLogin) {
        huoSDKManager.login(isShowQuikLogin);
    }

    public void logout() {
        huoSDKManager.logout();
    }

    public void changeAccount() {
        huoSDKManager.changeAccount();
    }

    /**
     * This listener is given per payment, separate from the one in the ZGHYCallBack handed over at
     * construction.
     */
    public void pay(ZGHYCustomPayParam zghyCustomPayParam, ZGHYParams zghyParams, OnZGHYPaymentListener onZGHYPaymentListener) {
        huoSDKManager.pay(zghyCustomPayParam, zghyParams, onZGHYPaymentListener);
    }

    public void setRoleInfo(ZGHYRoleInfo roleInfo) {
        huoSDKManager.setRoleInfo(roleInfo);
    }

    public void submitExtendData(ZGHYSubmitExtendDataParams dataParams, int type) {
        huoSDKManager.submitExtendData(dataParams, type);
    }

    /**
     * Returns the platform manager's boolean as it is.
     */
    public boolean openUserCenter() {
        return huoSDKManager.openUserCenter();
    }

    /**
     * Parameters are forwarded in the same order; role_balence is an Integer here.
     */
    public void levelUp(String serverId, String serverName, String playerId, String nickName, String party_name, Integer level, Integer vipLevel, Integer role_balence, String ip, String createRoleDate) {
        huoSDKManager.levelUp(serverId, serverName, playerId, nickName, party_name, level, vipLevel, role_balence, ip, createRoleDate);
    }

    public void newguide(String serverId, String serverName, String playerId, String nickName, Integer level, Integer vipLevel, Integer guideId, String ip) {
        huoSDKManager.newguide(serverId, serverName, playerId, nickName, level, vipLevel, guideId, ip);
    }

    public void setScreenOrientation(boolean isPortrait) {
        huoSDKManager.setScreenOrientation(isPortrait);
    }

    public void setFloatInitXY(int x, int y) {
        huoSDKManager.setFloatInitXY(x, y);
    }

    public void setDirectLogin(boolean directLogin) {
        huoSDKManager.setDirectLogin(directLogin);
    }
}
