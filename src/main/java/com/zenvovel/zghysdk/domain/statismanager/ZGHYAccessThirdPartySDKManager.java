/*
 * Fans the SDK's lifecycle, account, role, payment and custom-event callbacks out to an in-house
 * tracker (ZalraVo) and to several third-party analytics SDKs, each switched on by a flag in
 * ZGHYInitParams. The constructor copies those flags into static StatistEvent fields and
 * initializes the enabled SDKs, and every later method reads the same static flags, so they are
 * process-wide state. onCreate must run before initZalraVo or pay can use the activity, and
 * onDestory shuts the SDKs down and clears it. Most overrides call the ZGHYSdkManager superclass
 * first and then add their tracking calls.
 */
package com.zenvovel.zghysdk.domain.statismanager;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.zenvovel.zghysdk.accesschannel.AccessChannelApplication;
import com.zenvovel.zghysdk.domain.IPlayerTrackingManager;
import com.zenvovel.zghysdk.domain.sdkmanager.impl.ZGHYSdkManager;
import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;
import com.zenvovel.zghysdk.util.NumberUtil;
import com.common.sdk.StatistEvent;
import com.game.sdk.ZenvovelSDKManager;
import com.game.sdk.InitDataManger;
import com.game.sdk.SdkConstants;
import com.game.sdk.entity.ZGHYInitParams;
import com.mobgi.tool.adtrack.AdsTrackManager;
import com.qq.gdt.action.GDTAction;
import com.reyun.sdk.ReYunGame;
import com.reyun.tracking.sdk.Tracking;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.ss.android.common.lib.EventUtils;
import com.zalraVo.zghysdk.ZalraVo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第三方接入统计
 */
public class ZGHYAccessThirdPartySDKManager extends ZGHYSdkManager implements IPlayerTrackingManager {
    /**
     * Activity captured in onCreate and cleared in onDestory. initZalraVo and the Toast in
     * pay read it, so outside that window they get null.
     */
    private Activity m_context;
    /**
     * Loaded in the constructor and again in onCreate. The payment helpers read their enable flags
     * from it directly rather than from StatistEvent.
     */
    private ZGHYInitParams m_initParams;

    public ZGHYAccessThirdPartySDKManager(Context context, ZGHYCallBack m_zhanGSDKCallBack) {
        super(context, m_zhanGSDKCallBack);
        // The check runs after super has already received the callback, so a null callback reaches
        // the superclass constructor before this throws.
        if (m_zhanGSDKCallBack == null) {
            throw new NullPointerException("对象 ZGHYCallBack 不能为空");
        }

        // The four enable flags are written to static fields, so creating a second manager
        // overwrites the flags seen by the first. Initialization is attempted only if at least one
        // flag is true. When IS_OPEN_GUANG_DIAN_TONG_STATISTICS is the only one set,
        // initStatistByParams is entered but initializes nothing.
        m_initParams = InitDataManger.getInstance(context).getZGHYInitParams();
        StatistEvent.IS_OPEN_REYUN_STATISTICS = m_initParams.isNeedReyunStatistics();
        StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS = m_initParams.isNeedGuangDianTongStatistics();
        StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS = m_initParams.isNeedTouTiaoStaticstics();
        StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS = m_initParams.isNeedReyunOperatStatistics();
        if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS || StatistEvent.IS_OPEN_REYUN_STATISTICS || StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS||StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS) {
            initStatistByParams(context, m_initParams);
        }
    }

    /**
     * Initializes each enabled SDK in a fixed order: Tracking, then TeaAgent, then ReYunGame. A
     * missing required key makes the matching init method throw, which aborts the constructor and
     * skips the SDKs after it.
     */
    private void initStatistByParams(Context context, ZGHYInitParams initParams) {
        if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
            String reyunAppKey = initParams.getReyunAppKey();
            String reyunChannelId = initParams.getReyunChannelId();
            initReYunStatist(context, reyunAppKey, reyunChannelId);
        }
        if (StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS) {
            String touTiaoChannel;
            // A configured channel of "1" means use the ZGHY channel ID instead. For example,
            // getTouTiaoChannel "1" with getZGHYchannelID "1001" initializes TeaAgent with channel
            // "1001", while a channel of "abc" is used as is.
            if (initParams.getTouTiaoChannel().equals("1")) {
                touTiaoChannel = initParams.getZGHYchannelID();
            } else {
                touTiaoChannel = initParams.getTouTiaoChannel();
            }
            String touTiaoAppName = initParams.getTouTiaoAppName();
            int aid = initParams.getTouTiaoID();
            initTouTiaoStatist(context, touTiaoAppName, touTiaoChannel, aid);
        }

        if (StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS) {
            String appId = initParams.getReyunOperatAppKey();
            String channelId = initParams.getReyunOperatChannelId();
            initReYunOperatStatist(context, appId, channelId);
        }
    }

    /**
     * Throws NullPointerException for a null or empty appKey. channelId may be empty and is passed
     * through as given, and the SDK receives the application context rather than the one passed
     * in.
     */
    private void initReYunOperatStatist(Context context, String appKey, String channelId) {
        if (TextUtils.isEmpty(appKey)) {
            throw new NullPointerException("热云appKey参数不能为空");
        }
        ReYunGame.initWithKeyAndChannelId(
                context.getApplicationContext(),
                appKey, channelId);
        Log.e("CrashHandler", "initStatist: reyunOperatStatist--->key-->" + appKey + "::channelid-->" + channelId);
    }

    /**
     * A non-empty channel from ZenvovelSDKManager wins. Otherwise the configured reyunChannelId is
     * used, or "default" when that is empty. For example, channel "" with reyunChannelId "" gives
     * "default", while channel "hw" gives "hw" whatever reyunChannelId holds. Tracking is given
     * AccessChannelApplication's instance, not the passed context.
     */
    private void initReYunStatist(Context context, String reyunAppKey, String reyunChannelId) {
        if (TextUtils.isEmpty(reyunAppKey)) {
            throw new NullPointerException("热云APP_KEY参数不能为空");
        }
        String channel = ZenvovelSDKManager.getInstance().getChannel();
        Log.e("CrashHandler", "channel--->" + channel);
        if (TextUtils.isEmpty(channel)) {
            if (!TextUtils.isEmpty(reyunChannelId)) {

            }else {
                reyunChannelId = "default";
            }
            Tracking.initWithKeyAndChannelId(AccessChannelApplication.getInstance(), reyunAppKey, reyunChannelId);
        } else {
            Tracking.initWithKeyAndChannelId(AccessChannelApplication.getInstance(), reyunAppKey, channel);
        }

        Log.e("CrashHandler", "initStatist: reyun--->key-->" + reyunAppKey + "::channelid-->" + reyunChannelId);
    }

    /**
     * Public and static, it takes the action set ID and secret key from the caller rather than
     * from ZGHYInitParams, and this class never calls it. Both arguments must be non-empty or it
     * throws NullPointerException.
     */
    public static void initGDTStatist(Context context, String gdtUserActionSetID, String gdtSecretKey) {
        if (TextUtils.isEmpty(gdtUserActionSetID)) {
            throw new NullPointerException("广点通UserActionSetID参数不能为空");
        }
        if (TextUtils.isEmpty(gdtSecretKey)) {
            throw new NullPointerException("广点通SecretKey参数不能为空");
        }
        GDTAction.init(context, gdtUserActionSetID, gdtSecretKey);
        Log.e("CrashHandler", "initStatist: gdt--->id-->" + gdtUserActionSetID);
    }

    /**
     * Only null is rejected here, unlike the other init methods, which also reject empty strings.
     * An empty app name or channel is passed on to TeaConfigBuilder.
     */
    private void initTouTiaoStatist(Context context, String touTiaoAppName, String touTiaoChannel, int aid) {
        if (touTiaoChannel == null) {
            throw new NullPointerException("touTiaoChannel参数不能为空");
        }
        if (touTiaoAppName == null) {
            throw new NullPointerException("touTiaoAppName参数不能为空");
        }

        Log.e("CrashHandler", "initStatist: toutiao--->touTiaoAppName-->" + touTiaoAppName + "::touTiaoChannel-->" + touTiaoChannel + "::aid-->" + aid);
        TeaAgent.init(TeaConfigBuilder.create(context)
                .setAppName(touTiaoAppName)
                .setChannel(touTiaoChannel)
                .setAid(aid).createTeaConfig());

    }

    /**
     * Marks an app start in ZalraVo each time the activity restarts, after the superclass
     * handling.
     */
    @Override
    public void onRestart(Activity context) {
        super.onRestart(context);

        ZalraVo.setAppStart();
    }

    @Override
    public void onStop(Activity context) {
        super.onStop(context);
    }

    /**
     * Stores the activity and reloads the init params, then reports SDK activation with the app
     * ID, channel ID and sub-app ID. The START_APP action sent here has the same payload as in
     * onResume, so a caller that invokes both sends it twice. AdsTrackManager init depends only on
     * isNeedChuangMengStaticstics, which has no StatistEvent flag.
     */
    @Override
    public void onCreate(Activity context) {
        super.onCreate(context);
        m_context = context;
        m_initParams = InitDataManger.getInstance(context).getZGHYInitParams();
        ZalraVo.setSDKACTIVE(context, m_initParams.getAppid(), m_initParams.getZGHYchannelID(), m_initParams.getSubAppId());
        if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS) {
            JSONObject actionParamStart = new JSONObject();
            try {
                actionParamStart.put("audience_type", 0);
                actionParamStart.put("length_of_stay", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            GDTAction.logAction("START_APP", actionParamStart);
        }
        if (m_initParams.isNeedChuangMengStaticstics()) {
            AdsTrackManager.getInstance().init(context, m_initParams.getChuangMengAppkey());//appkey
            Log.e("CrashHandler", "chaung meng init:Appkey-->" + m_initParams.getChuangMengAppkey());
        }


    }

    /**
     * Reports START_APP again on every resume and tells TeaAgent the activity resumed. onPause
     * sends TeaAgent the matching pause.
     */
    @Override
    public void onResume(Activity context) {
        super.onResume(context);

        if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS) {
            try {
                JSONObject actionParamStart = new JSONObject();
                actionParamStart.put("audience_type", 0);
                actionParamStart.put("length_of_stay", 1);
                GDTAction.logAction("START_APP", actionParamStart);
            } catch (Exception e) {
                Log.e("CrashHandler", "数据上报错误");
            }

        }

        if (StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS) {
            TeaAgent.onResume(context);
        }
    }

    /**
     * Only TeaAgent is told of the pause; nothing is sent for the
     * IS_OPEN_GUANG_DIAN_TONG_STATISTICS branch.
     */
    @Override
    public void onPause(Activity context) {
        super.onPause(context);

        if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS) {
        }

        if (StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS) {
            TeaAgent.onPause(context);
        }
    }

    /**
     * Clears the stored activity first, then exits Tracking and ReYunGame if each was enabled. It
     * then logs the account out of ZalraVo with code 0 and exits that tracker. After this,
     * initZalraVo and pay see a null m_context.
     */
    @Override
    public void onDestory(Activity context) {
        super.onDestory(context);
        m_context = null;
        if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
            Tracking.exitSdk();
        }
        if(StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS){
            ReYunGame.exitSdk();
        }
        ZalraVo.setAccountLogout(0);
        ZalraVo.exitSdk();
    }

    /**
     * Starts the in-house tracker with the caller's device identifier plus the IDs from
     * m_initParams. m_context is null until onCreate and again after onDestory, so call this in
     * between.
     */
    @Override
    public void initZalraVo(String udid) {
        ZalraVo.initZalraVo(m_context,
                m_initParams.getAppid(),
                m_initParams.getZGHYchannelID(),
                m_initParams.getSubAppId(),
                udid);
    }

    /**
     * type selects the account event: 0 register, 1 login, 2 logout, and any other value sends
     * nothing. Register and login replace a null userid with "none" before any SDK sees it. Logout
     * does not, and org.json drops a key put with a null value, so the logout action can go out
     * without playerId.
     */
    @Override
    public void userAccountConditionTracking(String userid, int type) {
        switch (type) {
            case 0://注册
                if (userid == null) {
                    userid = "none";
                }
                ZalraVo.setAccountRegister(userid, SdkConstants.ZGHY_ACCOUNT);
                if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
                    Tracking.setRegisterWithAccountID(userid);
                    Log.e("CrashHandler", "Reyun Tracking.RegisterWithAccount:" + userid + " condition :" + type);
                }
                /**广点通*/
                if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS) {
                    try {
                        JSONObject actionParam = new JSONObject();
                        actionParam.put("playerId", userid);
                        GDTAction.logAction("REGISTER", actionParam);
                        Log.e("CrashHandler", "GDT  GDTAction.logAction:ActionType.REGISTER" + userid + " condition :" + type);
                    } catch (JSONException e) {
                        Log.e("CrashHandler", "数据上报错误");
                    }
                }
                if(StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS){
                    // The TeaAgent register and login events carry only the fixed "GAME" method
                    // and a success flag, not the user ID.
                    EventUtils.setRegister("GAME",true);
                    Log.e("CrashHandler", "TOUTIAO  EventUtils.setRegister:" + userid + " condition :" + type);
                }
                break;
            case 1://登陆
                if (userid == null) {
                    userid = "none";
                }
                ZalraVo.setAccountLogin(userid, SdkConstants.ZGHY_ACCOUNT);
                if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
                    Tracking.setLoginSuccessBusiness(userid);
                    Log.e("CrashHandler", "Reyun Tracking.setLoginSuccessBusiness:" + userid + " condition :" + type);
                }

                if(StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS){
                    EventUtils.setLogin("GAME",true);
                    Log.e("CrashHandler", "TOUTIAO  EventUtils.setRegister:" + userid + " condition :" + type);
                }

                /**广点通*/
                if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS) {
                    try {
                        JSONObject actionParam = new JSONObject();
                        actionParam.put("playerId", userid);
                        GDTAction.logAction("login_game", actionParam);
                        Log.e("CrashHandler", "GDT  GDTAction.logAction:login_game" + userid + " condition :" + type);
                    } catch (JSONException e) {
                        Log.e("CrashHandler", "数据上报错误");
                    }
                }
                //创盟sdk
                if (m_initParams.isNeedChuangMengStaticstics()) {
                    // The login uses the play ID from the init params, not the userid passed in.
                    AdsTrackManager.getInstance().login(m_initParams.getChuangMengPlayId());//PlayId
                    Log.e("CrashHandler", "chuangmen login,PlayId=" + m_initParams.getChuangMengPlayId());
                }
                break;
            case 2://注销
                // Logout always reports code 0 to ZalraVo, the same value onDestory uses.
                ZalraVo.setAccountLogout(0);
                if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS) {
                    try {
                        JSONObject actionParam = new JSONObject();
                        actionParam.put("playerId", userid);
                        GDTAction.logAction("loginout", actionParam);
                        Log.e("CrashHandler", "GDT  GDTAction.logAction:loginout" + userid + " condition :" + type);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
                    Tracking.setEvent("loginout");
                }
                break;
        }
    }

    /**
     * type selects create (0), login (1) or logout (2) for the role, in ZalraVo only. Other
     * values are ignored, and no argument is defaulted, so nulls go through as given.
     */
    @Override
    public void roleConditionTracking(String userId, String playerId, String nickName, Integer level, Integer vipLevel, String sid, int type) {

        switch (type) {
            case 0://创建角色
                ZalraVo.setRoleCreate(userId,
                        playerId,
                        nickName,
                        level,
                        vipLevel,
                        sid);
                break;
            case 1://登陆角色
                ZalraVo.setRoleLogin(userId,
                        playerId,
                        nickName,
                        level,
                        vipLevel,
                        sid);
                break;
            case 2://退出角色
                ZalraVo.setRoleLogout(userId,
                        playerId,
                        nickName,
                        level,
                        vipLevel,
                        sid);
                break;
        }
    }

    /**
     * currencyAmount is in fen, a hundredth of a yuan. A null amount, product name or order ID
     * becomes 0, "none" or "none". productId, paymentType, currencyType and respCode are passed as
     * given.
     */
    @Override
    public void paymentConditionTracking(String cporderId, Integer
            paymentType,
                                         Integer currencyType,
                                         Integer currencyAmount,
                                         String productId,
                                         Integer
                                                 productNum,
                                         String productName,
                                         Integer respCode) {
        Log.e("CrashHandler", "paymentConditionTracking");
        // For example, currencyAmount 1999 gives amoutYuan 19.99. ZalraVo and GDTAction
        // receive 1999, while Tracking, EventUtils and AdsTrackManager receive the yuan value
        // 19.99.
        if (currencyAmount == null) {
            currencyAmount = 0;
        }
        // 分转元
        float amoutYuan = (currencyAmount * 1.0f / 100);

        if (productName == null) {
            productName = "none";
        }
        if (cporderId == null) {
            cporderId = "none";
        }
        ZalraVo.setPaymentFinish(
                cporderId,
                paymentType,
                currencyType,
                currencyAmount,
                productId,
                respCode);

        // All four reporters share one try block, so an exception in one skips those after it,
        // from Tracking first to AdsTrackManager last. Each helper checks its own flag on
        // m_initParams.
        try {
            reyunSetPayment(amoutYuan, cporderId, productName);
            gdtSetPurchase(currencyAmount, cporderId, productName);
            touTiaoSetPurchase(amoutYuan);
            chuangMengSetPurchase(amoutYuan);
        } catch (Exception e) {
            Log.e("CrashHandler", "SetPurchase，Exception:" + e.toString());
        }

    }

    /**
     * value is the integer amount in fen, unlike the other reporters, which get yuan.
     */
    private void gdtSetPurchase(int currencyAmount, String cporderId, String productName) {
        if (m_initParams.isNeedGuangDianTongStatistics()) {
            try {
                JSONObject actionParam = new JSONObject();
                actionParam.put("value", currencyAmount);
                actionParam.put("name", productName);
                actionParam.put("order", cporderId);
                GDTAction.logAction("PURCHASE", actionParam);
                Log.e("CrashHandler", "GDT GDTAction.logAction:ActionType.PURCHASE，actionParam=" + actionParam.toString());
            } catch (JSONException e) {
                Log.e("CrashHandler", e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports the yuan amount with the currency fixed to "CNY".
     */
    private void reyunSetPayment(float amount, String cporderId, String productName) {
        if (m_initParams.isNeedReyunStatistics()) {
            Tracking.setPayment(cporderId, productName, "CNY", amount);
            Log.e("CrashHandler", "Reyun Tracking.setPayment:amount=" + amount + ",cporderId" + cporderId + ",productName" + productName);
        }

    }

    /**
     * Zero or negative amounts are never reported. The plan from the init params decides how the
     * amount becomes EventUtils purchases. A null or unrecognized plan falls to default, which
     * reports once with the amount truncated to whole yuan, so 19.99 becomes 19.
     */
    private void touTiaoSetPurchase(float amount) {
        if (m_initParams.isNeedTouTiaoStaticstics()) {
            if (amount <= 0) {
                return;
            }
            String amoutPlan = m_initParams.getTouTiaoSelectedAmoutPlan();
            if (amoutPlan == null) {
                amoutPlan = "";
            }
            switch (amoutPlan) {
                default:
                    EventUtils.setPurchase(null, null, null, 1, null,
                            null, true, (int) (amount));
                    Log.e("CrashHandler", "TOUTIAO_NO_PLAN setPurchase,amount=" + amount);
                    break;

                case "TOUTIAO_MIN_AMOUT":
                    // Reports once, only when the amount reaches the configured minimum. For
                    // example, with a minimum of "30", an amount of 29.5 reports nothing and 30
                    // reports 30.
                    boolean needReport = (amount >= NumberUtil.parseFloat(m_initParams.getTouTiaoMinAmout()));
                    if (needReport) {
                        EventUtils.setPurchase(null, null, null, 1, null,
                                null, true, (int) (amount));
                        Log.e("CrashHandler", "TOUTIAO_MIN_AMOUT setPurchase,amount=" + amount);
                    }

                    break;

                case "TOUTIAO_BASE_AMOUNT":
                    // This plan reports a number of purchases each worth 1, never the real amount.
                    float baseAmount = NumberUtil.parseFloat(m_initParams.getTouTiaoBaseAmount());
                    final int reporAmout = 1;
                    // A base amount of zero or less gives a single report of 1, whatever the
                    // purchase amount.
                    if (baseAmount <= 0) {
                        EventUtils.setPurchase(null, null, null, 1, null,
                                null, true, reporAmout);
                        Log.e("CrashHandler", "TOUTIAO_BASE_AMOUNT setPurchase,amount=" + amount + ",baseAmount=" + baseAmount + ",reporAmout" + reporAmout);
                    } else {
                        // 按基础金额拆分为多次上报
                        int setPurchaseCount = (int) Math.ceil(amount / baseAmount);
                        // The count is the amount divided by the base, rounded up. Amount 25 with
                        // base 10 gives ceil(2.5) = 3 reports of 1, and amount 20 gives exactly 2.
                        for (int i = 0; i < setPurchaseCount; i++) {
                            EventUtils.setPurchase(null, null, null, 1, null,
                                    null, true, reporAmout);
                            Log.e("CrashHandler", "TOUTIAO_BASE_AMOUNT setPurchase,i=" + i + ",amount=" + amount + ",baseAmount=" + baseAmount + ",reporAmout" + reporAmout);
                        }
                    }

                    break;
            }

        }
    }

    /**
     * Passes the configured play ID, not a player from the order, together with the yuan amount.
     */
    private void chuangMengSetPurchase(float amout) {
        if (m_initParams.isNeedChuangMengStaticstics()) {
            AdsTrackManager.getInstance().purchase(m_initParams.getChuangMengPlayId(), amout);
            Log.e("CrashHandler", "chuang meng Purchase,playId=" + m_initParams.getChuangMengPlayId() + ",amout=" + amout);
        }
    }

    /**
     * A null name becomes "defalut" and null values become an empty map, so ZalraVo always
     * gets non-null arguments. ReYunGame gets the same event only when its operate flag is set.
     */
    @Override
    public void setEvent(String eventName, Map<String, Object> values) {
        if (eventName == null) {
            eventName = "defalut";
        }
        if (values == null) {
            values = new HashMap<>();
        }
        ZalraVo.setEvent(eventName, values);

        if(StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS){
            ReYunGame.setEvent(eventName,values);
        }
    }

    /**
     * Runs the superclass payment first, then reports the order start. The amount is price times
     * count: price 600 with count 2 gives 1200, which Tracking receives as 12.0 yuan and GDTAction
     * as 1200.
     */
    @Override
    public void pay(ZGHYCustomPayParam zghyCustomPayParam, ZGHYParams m_ZGHYParams, OnZGHYPaymentListener m_zhanGSDKPaymentCallBack) {
        super.pay(zghyCustomPayParam, m_ZGHYParams, m_zhanGSDKPaymentCallBack);

        Integer money = zghyCustomPayParam.getProduct_price() * zghyCustomPayParam.getProduct_count();
        String pName = zghyCustomPayParam.getProduct_name();
        String order = zghyCustomPayParam.getCp_order_id();
        // ZalraVo receives the raw order ID before the null substitutions below, which apply
        // only to the third-party calls.
        ZalraVo.setPaymentStart(zghyCustomPayParam.getCp_order_id(),
                zghyCustomPayParam.getPaymentType(),
                zghyCustomPayParam.getCurrencyType(),
                money,
                zghyCustomPayParam.getProduct_id());//开始统计游戏充值

        if (money == null) {
            money = 0;
        }
        if (pName == null) {
            pName = "none";
        }
        if (order == null) {
            order = "none";
        }
        /**热云*/
        if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
            try {
                Tracking.setPaymentStart(order, pName, "CNY", (money * 1.0f / 100));
                Log.e("CrashHandler", "Reyun Tracking.setPaymentStart:" + order + " condition : payment start");
            } catch (Exception e) {
                // The Toast needs m_context, so showing it depends on onCreate having run.
                Toast.makeText(m_context, "传入金钱的格式不正确", Toast.LENGTH_SHORT).show();
            }

        }
        /**广点通*/
        if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS) {
            try {
                JSONObject actionParam = new JSONObject();
                actionParam.put("value", money);
                actionParam.put("name", pName);
                actionParam.put("order", order);
                // The start of a payment goes to GDTAction as COMPLETE_ORDER, while the finished
                // payment in gdtSetPurchase goes as PURCHASE.
                GDTAction.logAction("COMPLETE_ORDER", actionParam);
                Log.e("CrashHandler", "GDT  GDTAction.logAction(ActionType.COMPLETE_ORDER:" + order + " condition : payment start");
            } catch (JSONException e) {
                Log.e("CrashHandler", "数据上报错误");
            }
        }
    }

    @Override
    public void submitExtendData(ZGHYSubmitExtendDataParams dataParams, int type) {
        super.submitExtendData(dataParams, type);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * A null role_level becomes 0 before the superclass and EventUtils see it. The other arguments
     * go to the superclass unchanged.
     */
    @Override
    public void levelUp(String serverId, String serverName, String playerId, String nickName, String party_name, Integer role_level, Integer vip_level, Integer role_balence, String ip, String createRoleDate) {
        if (role_level == null) {
            role_level = 0;
        }
        super.levelUp(serverId, serverName, playerId, nickName, party_name, role_level, vip_level, role_balence, ip, createRoleDate);

        if (StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS) {
            EventUtils.setUpdateLevel(role_level);
        }
    }

    /**
     * After the superclass handling, the tutorial step is sent to Tracking as guideId under the
     * event name "startTutoria". A null step is put into the map as is.
     */
    @Override
    public void newguide(String sid, String sname, String playerId, String nickName, Integer role_level, Integer vip_level, Integer step, String ip) {
        super.newguide(sid, sname, playerId, nickName, role_level, vip_level, step, ip);
        /**热云*/
        if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
            Map<String, Object> values = new HashMap<>();
            values.put("guideId", step);
            Tracking.setEvent("startTutoria", values);
        }
    }
}
