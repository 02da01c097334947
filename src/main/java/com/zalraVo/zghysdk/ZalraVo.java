/*
 * The SDK's own player tracker. It keeps the ids given by initZalraVo and setSDKACTIVE and the
 * account that signed in, and turns each call into one event record: the event name, the values
 * of the call, those ids and the debug flag. Each record is reported to the log under one tag.
 */
package com.zalraVo.zghysdk;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every public method ends in report, which builds a LinkedHashMap so the log line lists the event
 * name first, then the call's own values, then the remembered ids and the debug flag. The ids are
 * static state shared by all calls. initZalraVo and setSDKACTIVE overwrite appId, channelId and
 * subAppId, only initZalraVo sets udid, and the account calls set or clear accountId. An event
 * reported before those calls carries null for those fields.
 */
public class ZalraVo {
    private static final String TAG = "ZalraVo";

    /**
     * Only copied into each record; it never stops or filters a report.
     */
    private static boolean debug = false;
    private static String appId;
    private static String channelId;
    private static String subAppId;
    private static String udid;
    private static String accountId;

    public static void debugReport(boolean isDebug) {
        debug = isDebug;
    }

    public static void initZalraVo(Context context, String appId, String channelId, String subAppId, String udid) {
        keepIds(appId, channelId, subAppId);
        ZalraVo.udid = udid;
        report("init");
    }

    public static void setSDKACTIVE(Context context, String appId, String channelId, String subAppId) {
        keepIds(appId, channelId, subAppId);
        report("sdk_active");
    }

    public static void setSDKLoginView() {
        report("sdk_login_view");
    }

    public static void setAppStart() {
        report("app_start");
    }

    public static void exitSdk() {
        report("exit");
    }

    public static void setAccountRegister(String accountId, String platformAccount) {
        // Set before report runs, so the register record already carries the new account.
        ZalraVo.accountId = accountId;
        report("account_register", "platformAccount", platformAccount);
    }

    public static void setAccountLogin(String accountId, String platformAccount) {
        ZalraVo.accountId = accountId;
        report("account_login", "platformAccount", platformAccount);
    }

    public static void setAccountLogout(int code) {
        report("account_logout", "code", code);
        // Cleared only after reporting, so the logout record still names the account that left;
        // any later event carries accountId=null until the next register or login.
        accountId = null;
    }

    public static void setRoleCreate(String userId, String playerId, String nickName, Integer level, Integer vipLevel, String serverId) {
        reportRole("role_create", userId, playerId, nickName, level, vipLevel, serverId);
    }

    public static void setRoleLogin(String userId, String playerId, String nickName, Integer level, Integer vipLevel, String serverId) {
        reportRole("role_login", userId, playerId, nickName, level, vipLevel, serverId);
    }

    public static void setRoleLogout(String userId, String playerId, String nickName, Integer level, Integer vipLevel, String serverId) {
        reportRole("role_logout", userId, playerId, nickName, level, vipLevel, serverId);
    }

    public static void setPaymentStart(String orderId, Integer paymentType, Integer currencyType, Integer currencyAmount, String productId) {
        report("payment_start", "orderId", orderId, "paymentType", paymentType, "currencyType", currencyType,
                "currencyAmount", currencyAmount, "productId", productId);
    }

    public static void setPaymentFinish(String orderId, Integer paymentType, Integer currencyType, Integer currencyAmount, String productId, Integer respCode) {
        report("payment_finish", "orderId", orderId, "paymentType", paymentType, "currencyType", currencyType,
                "currencyAmount", currencyAmount, "productId", productId, "respCode", respCode);
    }

    public static void setEvent(String eventName, Map<String, Object> values) {
        // The whole map becomes one entry named values, so a custom event logs as {event=name,
        // values={...}, accountId=..., ...}.
        report(eventName, "values", values);
    }

    private static void keepIds(String appId, String channelId, String subAppId) {
        ZalraVo.appId = appId;
        ZalraVo.channelId = channelId;
        ZalraVo.subAppId = subAppId;
    }

    private static void reportRole(String event, String userId, String playerId, String nickName, Integer level, Integer vipLevel, String serverId) {
        report(event, "userId", userId, "playerId", playerId, "nickName", nickName, "level", level,
                "vipLevel", vipLevel, "serverId", serverId);
    }

    /**
     * @param values the call's values as name, value, name, value...
     */
    private static void report(String event, Object... values) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("event", event);
        // Steps by two: values[i] is a name, cast to String, and values[i+1] is its value, so an
        // odd count throws ArrayIndexOutOfBoundsException. For setAccountLogout(3) the loop adds
        // code=3 once.
        for (int i = 0; i < values.length; i += 2) {
            record.put((String) values[i], values[i + 1]);
        }
        // Put after the call's values, so a call value whose name equals one of these fixed keys
        // is overwritten by the stored field.
        record.put("accountId", accountId);
        record.put("appId", appId);
        record.put("channelId", channelId);
        record.put("subAppId", subAppId);
        record.put("udid", udid);
        record.put("debug", debug);
        // LinkedHashMap.toString keeps insertion order, giving {event=account_logout, code=3,
        // accountId=..., appId=..., ...}.
        Log.i(TAG, record.toString());
    }
}
