/*
 * Stand-in for the sign-in and billing platform SDK (not rebuilt here). It keeps the listeners it
 * is given and answers them at once: init succeeds when app id, client id and client key are set;
 * showLogin signs an account in with an id and a token it makes (an error before init); logout
 * signs it out; showPay always answers unpaid. Every call is logged under "ZenvovelSDK".
 */
package com.game.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.domain.ThirdParamsBean;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ZenvovelSDKManager {
    private static final String TAG = "ZenvovelSDK";
    private static ZenvovelSDKManager instance;

    private final List<OnLoginListener> loginListeners = new ArrayList<>();
    private final List<OnLogoutListener> logoutListeners = new ArrayList<>();
    private final List<OnPaymentListener> paymentListeners = new ArrayList<>();
    private boolean inited;
    private int members = 10000;
    private String memId;

    public static synchronized ZenvovelSDKManager getInstance() {
        if (instance == null) {
            instance = new ZenvovelSDKManager();
        }
        return instance;
    }

    public void addLoginListener(OnLoginListener listener) {
        loginListeners.add(listener);
    }

    public void addLogoutListener(OnLogoutListener listener) {
        logoutListeners.add(listener);
    }

    public void addPaymentListener(OnPaymentListener listener) {
        paymentListeners.add(listener);
    }

    public void initSdk(String appId, String clientId, String clientKey, Context context, OnInitSdkListener listener) {
        Log.i(TAG, "initSdk " + appId + " " + clientId);
        inited = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(clientKey);
        if (inited) {
            listener.initSuccess("0", "init success");
        } else {
            listener.initError("1", "app id, client id and client key are required");
        }
    }

    public void setThirdParams(ThirdParamsBean thirdParamsBean) {
        Log.i(TAG, "setThirdParams " + thirdParamsBean);
    }

    public void showLogin(boolean isShowQuickLogin) {
        Log.i(TAG, "showLogin " + isShowQuickLogin);
        if (!inited) {
            for (OnLoginListener listener : loginListeners) {
                listener.loginError(new LoginErrorMsg(1, "sdk not initialised"));
            }
            return;
        }
        memId = String.valueOf(++members);
        LogincallBack data = new LogincallBack();
        data.mem_id = memId;
        data.user_token = UUID.randomUUID().toString();
        for (OnLoginListener listener : loginListeners) {
            listener.loginSuccess(data);
        }
    }

    public void logout() {
        Log.i(TAG, "logout " + memId);
        memId = null;
        for (OnLogoutListener listener : logoutListeners) {
            listener.logoutSuccess(0, "logout success", "1");
        }
    }

    public void switchAccount() {
        Log.i(TAG, "switchAccount " + memId);
        memId = null;
    }

    public void showPay(CustomPayParam payParam, OnPaymentListener listener) {
        Log.i(TAG, "showPay " + payParam.getCp_order_id() + " " + payParam.getProduct_price());
        PaymentErrorMsg msg = new PaymentErrorMsg();
        msg.code = 1;
        msg.msg = "unpaid";
        msg.money = payParam.getProduct_price();
        listener.paymentError(msg);
    }

    public void setRoleInfo(RoleInfo roleInfo, SubmitRoleInfoCallBack callBack) {
        Log.i(TAG, "setRoleInfo " + roleInfo);
        callBack.submitSuccess();
    }

    public void openUcenter() {
        Log.i(TAG, "openUcenter " + memId);
    }

    public void setScreenOrientation(boolean isPortrait) {
        Log.i(TAG, "setScreenOrientation " + isPortrait);
    }

    public void setFloatInitXY(int x, int y) {
        Log.i(TAG, "setFloatInitXY " + x + " " + y);
    }

    public void setDirectLogin(boolean directLogin) {
        Log.i(TAG, "setDirectLogin " + directLogin);
    }

    public String getChannel() {
        return "";
    }
}
