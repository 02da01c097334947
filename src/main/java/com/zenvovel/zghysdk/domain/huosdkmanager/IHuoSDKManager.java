/*
 * Contract of the manager that drives the sign-in and billing platform: the Activity events of
 * IActivityManager plus the account, payment and role calls.
 */
package com.zenvovel.zghysdk.domain.huosdkmanager;

import android.content.Context;

import com.zenvovel.zghysdk.domain.IActivityManager;
import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYRoleInfo;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;

/**
 * ZGHYSdkManager calls init right after constructing an implementation and calls recycle right
 * after forwarding onDestory, so an implementation sees init first and recycle last.
 */
public interface IHuoSDKManager extends IActivityManager {
    void init(Context context, ZGHYCallBack zghyCallBack);
    void login(boolean isShowQuikLogin);
    void logout();
    void changeAccount();
    /**
     * Takes its own payment listener per call, separate from the one ZGHYCallBack can hold.
     */
    void pay(ZGHYCustomPayParam zghyCustomPayParam, ZGHYParams zghyParams, OnZGHYPaymentListener onZGHYPaymentListener);
    void setRoleInfo(ZGHYRoleInfo roleInfo);
    /**
     * ZGHYSdkManager forwards type unchanged and gives it no meaning of its own.
     */
    void submitExtendData(ZGHYSubmitExtendDataParams dataParams, int type);
    /**
     * ZGHYSdkManager passes the boolean result straight back to the game.
     */
    boolean openUserCenter();
    /**
     * Here role_balence is an Integer, whereas ZGHYRoleInfo holds it as a float.
     */
    void levelUp(String serverId, String serverName, String playerId, String nickName, String party_name, Integer level, Integer vipLevel, Integer role_balence, String ip, String createRoleDate);
    void newguide(String serverId, String serverName, String playerId, String nickName, Integer level, Integer vipLevel, Integer guideId, String ip);
    void recycle();
    void setScreenOrientation(boolean isPortrait);
    void setFloatInitXY(int x, int y);
    void setDirectLogin(boolean directLogin);
}
