/*
 * Bridges the game-facing ZGHY API onto ZenvovelSDKManager. init reads ZGHYInitParams and registers
 * wrapper listeners that turn SDK results (login data, payment money, logout codes) into calls on
 * the game's ZGHY listeners; it then starts the SDK and the chosen statistics libraries. Later
 * calls such as login, pay, setRoleInfo and changeAccount convert ZGHY types to SDK types and
 * forward them. init must run first, because it fills mContext and the listener fields that the
 * callbacks and changeAccount read. recycle clears sdkManager, so forwarding calls made after it
 * throw NullPointerException.
 */
package com.zenvovel.zghysdk.domain.huosdkmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.zenvovel.zghysdk.ReYunHelper;
import com.zenvovel.zghysdk.accesschannel.AccessChannelApplication;
import com.zenvovel.zghysdk.domain.huosdkmanager.IHuoSDKManager;
import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYNotices;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYRoleInfo;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYBackLoginListener;
import com.zenvovel.zghysdk.listener.OnZGHYInitListener;
import com.zenvovel.zghysdk.listener.OnZGHYLoginListener;
import com.zenvovel.zghysdk.listener.OnZGHYLogoutListener;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;
import com.common.sdk.StatistEvent;
import com.game.sdk.ZenvovelSDKManager;
import com.game.sdk.InitDataManger;
import com.game.sdk.SdkConstants;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.Notice;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.domain.ThirdParamsBean;
import com.game.sdk.entity.ZGHYInitParams;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;
import com.qq.gdt.action.GDTAction;
import com.reyun.sdk.ReYunGame;
import com.reyun.tracking.sdk.Tracking;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;

public class HuoSDKManagerImpl implements IHuoSDKManager {

    private static final String TAG = "HuoSDKManagerImpl";
    private static String m_accountID;
    /**
     * Set by init and cleared by recycle; pay needs it to show its Toast.
     */
    private Context mContext;
    /**
     * ZenvovelSDKManager singleton taken in the constructor; every forwarding call goes through it,
     * and recycle sets it to null.
     */
    private ZenvovelSDKManager sdkManager;
    /**
     * Game-side listeners copied from the ZGHYCallBack in init. The wrapper listeners below
     * forward SDK results to them. All of them except the init listener must be non-null or init
     * throws.
     */
    private OnZGHYInitListener onZGHYInitListener;
    private OnZGHYLoginListener onZGHYLoginListener;
    private OnZGHYLogoutListener onZGHYLogoutListener;
    private OnZGHYBackLoginListener onZGHYBackLoginListener;
    private OnZGHYPaymentListener onZGHYPaymentListener;
    private ZGHYInitParams zghyInitParams;

    public HuoSDKManagerImpl() {
        sdkManager = ZenvovelSDKManager.getInstance();
    }


    /**
     * Passes logout results through unchanged, skipping the call when the game listener is null,
     * as it is before init and after recycle.
     */
    private OnLogoutListener onLogoutListener = new OnLogoutListener() {
        @Override
        public void logoutSuccess(int code, String msg, String ext) {
            if (onZGHYLogoutListener != null) {
                onZGHYLogoutListener.logoutSuccess(code, msg, ext);
            }

        }

        @Override
        public void logoutError(int code, String msg, String ext) {
            if (onZGHYLogoutListener != null) {
                onZGHYLogoutListener.logoutError(code, msg, ext);
            }
        }
    };

    /**
     * Turns the SDK's LogincallBack into the member id, token and notice that the game's
     * loginSuccess expects.
     */
    private OnLoginListener onLoginListener = new OnLoginListener() {
        @Override
        public void loginSuccess(LogincallBack data) {
            // Only the notice is checked for null; data itself is dereferenced directly.
            Notice notice = data.notice;
            // A notices object is always produced. When the SDK sends no notice, create() runs on
            // a builder with nothing set, so the game still receives that result.
            ZGHYNotices.Builder builder = new ZGHYNotices.Builder();
            ZGHYNotices notices;
            if (notice != null) {
                builder.setTitle(notice.getTitle())
                        .setContent(notice.getContent())
                        .setTime(notice.getTime());

            }
            notices = builder.create();
            if (onZGHYLoginListener != null) {
                // The member id is stored globally in SdkConstants.ZGHY_ACCOUNT only when a game
                // listener exists; after that the game is notified and a ReYunHelper event is
                // recorded.
                SdkConstants.ZGHY_ACCOUNT = data.mem_id;
                onZGHYLoginListener.loginSuccess(data.mem_id, data.user_token,notices);
               ReYunHelper.setEvent("enter_game_success:");
            }
        }

        @Override
        public void loginError(LoginErrorMsg msg) {
            if (onZGHYLoginListener != null) {
                onZGHYLoginListener.loginError(msg.code, msg.msg);
            }
        }
    };

    private OnPaymentListener onPaymentListener = new OnPaymentListener() {
        @Override
        public void paymentSuccess(PaymentCallbackInfo data) {
            if (data != null) {
                // The SDK reports money as a float in yuan. Multiplying by 100 and casting to int
                // gives whole fen, so 6.5f becomes 650; any fraction of a fen is dropped by the
                // cast.
                float m = data.money * 100;
                Integer money = (int) m;
                if (onZGHYPaymentListener != null) {
                    onZGHYPaymentListener.success(data.msg, money);
                }
            }

        }

        @Override
        public void paymentError(PaymentErrorMsg msg) {
            // Failed payments carry an amount too and are converted the same way; a null error
            // message is ignored, and the game is not told.
            if (msg != null) {
                float m = msg.money * 100;
                Integer money = (int) m;
                if (onZGHYPaymentListener != null) {
                    onZGHYPaymentListener.failure(msg.code, msg.msg, money);
                }
            }
        }
    };

    /**
     * The lifecycle and input hooks below have empty bodies, so forwarding Activity events to this
     * implementation has no effect.
     */
    @Override
    public void onCreate(Activity context) {

    }

    @Override
    public void onStart(Activity context) {

    }

    @Override
    public void onRestart(Activity context) {

    }

    @Override
    public void onResume(Activity context) {

    }

    @Override
    public void onPause(Activity context) {

    }

    @Override
    public void onStop(Activity context) {

    }

    @Override
    public void onDestory(Activity context) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false, so the key event is reported as not handled.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    /**
     * Captures the context, wires the listeners, starts the SDK and switches on statistics, in
     * that order. The required ZGHY listeners are checked one at a time, and a missing one throws
     * NullPointerException. Listeners checked before that point are already registered with
     * sdkManager.
     */
    @Override
    public void init(Context context, ZGHYCallBack zghyCallBack) {
        this.mContext = context;
        zghyInitParams = InitDataManger.getInstance(context).getZGHYInitParams();
        String appid = zghyInitParams.getAppid();
        String clientId = zghyInitParams.getClientid();
        String clientkey = zghyInitParams.getClientkey();

        //登录结果监听
        this.onZGHYLoginListener = zghyCallBack.getOnZGHYLoginListener();
        if (onZGHYLoginListener == null) {
            throw new NullPointerException("对象 OnZGHYLoginListener 未初始化");
        }
        sdkManager.addLoginListener(onLoginListener);

        this.onZGHYLogoutListener = zghyCallBack.getOnZGHYLogoutListener();
        if (onZGHYLogoutListener == null) {
            throw new NullPointerException("对象 OnZGHYLogoutListener 未初始化");
        }
        sdkManager.addLogoutListener(onLogoutListener);

        //支付结果监听
        this.onZGHYPaymentListener = zghyCallBack.getOnZGHYPaymentListener();
        if (onZGHYPaymentListener == null) {
            throw new NullPointerException("init sdk args error. payment listener can not be null");
        }

        //注销返回登录监听
        this.onZGHYBackLoginListener = zghyCallBack.getOnZGHYBackLoginListener();
        if (onZGHYBackLoginListener == null) {
            throw new NullPointerException("init sdk args error. BackLogin listener can not be null");
        }
        // The payment wrapper is registered only after both the payment and back-login listeners
        // have passed their checks. The back-login listener is never handed to the SDK;
        // changeAccount calls it directly.
        sdkManager.addPaymentListener(onPaymentListener);
        //SDK初始化结果
        onZGHYInitListener = zghyCallBack.getOnZGHYInitListener();

        //子appId赋值
        SdkConstants.HS_SUBAPPID = zghyInitParams.getSubAppId();

        // Init results arrive through this anonymous listener and are passed on only if the game
        // supplied an init listener, which is optional. The sub app id has already been written to
        // SdkConstants.HS_SUBAPPID before this call.
        sdkManager.initSdk(appid, clientId, clientkey, context, new OnInitSdkListener() {
            @Override
            public void initSuccess(String code, String msg) {
                if (onZGHYInitListener != null) {
                    onZGHYInitListener.initSuccess(code, msg);
                }
            }

            @Override
            public void initError(String code, String msg) {
                if (onZGHYInitListener != null) {
                    onZGHYInitListener.initError(code, msg);
                }
            }
        });

        /* 设置微信和QQ 参数*/

        ThirdParamsBean thirdParamsBean = new ThirdParamsBean();
        // QQ and WX login switches and credentials are copied one to one into a ThirdParamsBean,
        // which is handed to the SDK after initSdk has been called.
        thirdParamsBean.setNeedQQLogin(zghyInitParams.isNeedQQLogin());
        thirdParamsBean.setNeedWXLogin(zghyInitParams.isNeedWXLogin());
        thirdParamsBean.setQqLoginAppId(zghyInitParams.getQqLoginAppId());
        thirdParamsBean.setQqLoginAppKey(zghyInitParams.getQqLoginAppKey());
        thirdParamsBean.setWxLoginAppId(zghyInitParams.getWxLoginAppId());
        thirdParamsBean.setWxLoginAppKey(zghyInitParams.getWxLoginAppKey());

        sdkManager.setThirdParams(thirdParamsBean);

        //设置用户统计开关
        StatistEvent.IS_OPEN_REYUN_STATISTICS = zghyInitParams.isNeedReyunStatistics();//热云统计开关
        // These switches live in static StatistEvent fields, so they are global state that any
        // code reading StatistEvent sees, not only this object.
        StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS = zghyInitParams.isNeedGuangDianTongStatistics();//广点通统计开关
        StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS= zghyInitParams.isNeedTouTiaoStaticstics();//头条统计开关
        StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS= zghyInitParams.isNeedReyunOperatStatistics();

        // GDT being on is enough to reach initStatistByParams, yet that method starts only ReYun
        // Tracking, TeaAgent and ReYunGame; GDT init is requested from
        // AccessChannelApplication.onCreate.
        if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS || StatistEvent.IS_OPEN_REYUN_STATISTICS || StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS||StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS) {
            //统计开关开了才调用
            initStatistByParams(context, zghyInitParams);
        }
    }


    //初始化各渠道统计
    private void initStatistByParams(Context _Context, ZGHYInitParams initParams) {
        /**
         * 热云统计
         */
        if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
            String reyunAppKey = initParams.getReyunAppKey();//热云key
            String reyunChannelId = initParams.getReyunChannelId();//热云渠道id
            initReYunStatist(_Context, reyunAppKey, reyunChannelId);
        }


        /**
         * 头条统计
         */
        if (StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS) {
            String touTiaoChannel;
            // A TouTiao channel of "1" means the ZGHY channel id is used instead, so "1" with a
            // ZGHY channel id of "c01" yields "c01"; any other value is used as the channel
            // itself. A null TouTiao channel makes equals throw NullPointerException.
            if (initParams.getTouTiaoChannel().equals("1")) {
                touTiaoChannel=initParams.getZGHYchannelID();
            }else{
                touTiaoChannel = initParams.getTouTiaoChannel();
            }
             //头条渠道号
            String touTiaoAppName = initParams.getTouTiaoAppName();//头条应用名
            int aid = initParams.getTouTiaoID();  //头条应用id
            initTouTiaoStatist(_Context, touTiaoAppName, touTiaoChannel, aid);
        }
        /**
         * 热云操作统计
         *
         * **/
        if(StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS){
            String appId =initParams.getReyunOperatAppKey();//热云appid
            String channelId = initParams.getReyunOperatChannelId();//热云渠道id
            initReYunOperatStatist(_Context,appId,channelId);
        }
    }


    /**
     * 热云操作 统计
     *
     * @param _Context
     * @param appKey
     * @param channelId
     */
    private void initReYunOperatStatist(Context _Context, String appKey, String channelId) {

        // Only the app key is required; a null or empty channel id goes to ReYunGame as it is.
        if (TextUtils.isEmpty(appKey)) {
            throw new NullPointerException("热云appKey参数不能为空");
        }
        // ReYunGame receives the application context of the given context, not the context itself.
        ReYunGame.initWithKeyAndChannelId(_Context.getApplicationContext(), appKey, channelId);
        Log.e(TAG, "initStatist: reyunOperatStatist--->key-->" + appKey + "::channelid-->" + channelId);

    }


    /**
     * 热云统计
     *
     * @param _Context
     */
    private void initReYunStatist(Context _Context, String reyunAppKey, String reyunChannelId) {
        // TextUtils.isEmpty is true for both null and "", so either one throws here.
        if (TextUtils.isEmpty(reyunAppKey)) {
            throw new NullPointerException("热云APP_KEY参数不能为空");
        }

       // The channel held by sdkManager takes priority over the configured ReYun channel id. The
       // configured id is used only when the SDK has no channel, and it falls back to "default"
       // when it is empty too. For example, an empty SDK channel and a null configured id give
       // "default".
       String channel =sdkManager.getChannel();
        if(TextUtils.isEmpty(channel)){
            //渠道号没传
            if (TextUtils.isEmpty(reyunChannelId)) {
                reyunChannelId="default";
            }
            // Tracking is given the static Application instance rather than _Context, so
            // AccessChannelApplication.onCreate must already have run.
            Tracking.initWithKeyAndChannelId(AccessChannelApplication.getInstance(), reyunAppKey, reyunChannelId);
        }else {
            Tracking.initWithKeyAndChannelId(AccessChannelApplication.getInstance(), reyunAppKey, channel);
        }



        Log.e(TAG, "initStatist: reyun--->key-->" + reyunAppKey + "::channelid-->" + reyunChannelId);
    }

    /**
     * 广点通统计
     *
     * @param gdtUserActionSetID
     * @param gdtSecretKey
     */
    public static void initGDTStatist(Context _Context, String gdtUserActionSetID, String gdtSecretKey) {
        // Static, so it can be called without an instance. Both the id and the key must be
        // non-empty, otherwise NullPointerException is thrown before GDTAction.init is reached.
        if (TextUtils.isEmpty(gdtUserActionSetID)) {
            throw new NullPointerException("广点通UserActionSetID参数不能为空");
        }
        if (TextUtils.isEmpty(gdtSecretKey)) {
            throw new NullPointerException("广点通SecretKey参数不能为空");
        }
        GDTAction.init(_Context, gdtUserActionSetID, gdtSecretKey);
        Log.e(TAG, "initStatist: gdt--->id-->" + gdtUserActionSetID);
    }


    /**
     * 头条统计
     *
     * @param _Context
     * @param touTiaoAppName
     * @param touTiaoChannel
     * @param aid
     */
    private void initTouTiaoStatist(Context _Context, String touTiaoAppName, String touTiaoChannel, int aid) {
        // Only null is rejected; an empty channel or app name goes on to TeaConfigBuilder, and aid
        // is used without any check.
        if (touTiaoChannel == null) {
            throw new NullPointerException("touTiaoChannel参数不能为空");
        }
        if (touTiaoAppName == null) {
            throw new NullPointerException("touTiaoAppName参数不能为空");
        }
        Log.e(TAG, "initStatist: toutiao--->touTiaoAppName-->" + touTiaoAppName + "::touTiaoChannel-->" + touTiaoChannel + "::aid-->" + aid);
        TeaAgent.init(TeaConfigBuilder.create(_Context)
                .setAppName(touTiaoAppName)
                .setChannel(touTiaoChannel)
                .setAid(aid)
                .createTeaConfig());
    }


    /**
     * Records the enter-game call event in ReYunHelper before opening the SDK login UI; the
     * outcome comes back later through onLoginListener.
     */
    @Override
    public void login(boolean isShowQuikLogin) {
        ReYunHelper.setEvent("enter_game_call_sdk");
        sdkManager.showLogin(isShowQuikLogin);
    }


    /**
     * The result arrives asynchronously through onLogoutListener, which init registered.
     */
    @Override
    public void logout() {
        sdkManager.logout();
    }

    /**
     * Reports logoutSuccess(1, "logout", "success") to the back-login listener as soon as
     * switchAccount returns, without waiting for any SDK result. Before init the listener field is
     * null, and after recycle sdkManager is null; in both cases this throws NullPointerException.
     */
    @Override
    public void changeAccount() {
        sdkManager.switchAccount();
        onZGHYBackLoginListener.logoutSuccess(1, "logout", "success");
    }

    /**
     * The onZGHYPaymentListener parameter shadows the field and is not read. Results go through
     * onPaymentListener to the listener captured in init.
     */
    @Override
    public void pay(ZGHYCustomPayParam zghyCustomPayParam,ZGHYParams zghyParams,OnZGHYPaymentListener onZGHYPaymentListener) {
        CustomPayParam payParam = new CustomPayParam();
        payParam.setExt(zghyCustomPayParam.getExt());
        payParam.setProduct_name(zghyCustomPayParam.getProduct_name());
        payParam.setCurrency_name(zghyCustomPayParam.getCurrency_name());
        payParam.setExchange_rate(zghyCustomPayParam.getExchange_rate());
        payParam.setProduct_id(zghyCustomPayParam.getProduct_id());
        payParam.setCp_order_id(zghyCustomPayParam.getCp_order_id());
        payParam.setProduct_count(zghyCustomPayParam.getProduct_count());
        payParam.setProduct_desc(zghyCustomPayParam.getProduct_desc());
        //将以分为单位的  转为 以元 为单位 提交
        Integer price = zghyCustomPayParam.getProduct_price();
        // A null price only shows a Toast through mContext; showPay is not called, so no payment
        // callback fires.
        if (price == null) {
            Toast.makeText(mContext, "商品价格不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            // For example, 648 fen becomes 6.48f yuan; the payment callbacks multiply by 100 again
            // on the way back.
            float rPrice = ((float) price * 1.0f) / 100;//金额分为单位 转为 元
            payParam.setProduct_price(rPrice);
            sdkManager.showPay(payParam, onPaymentListener);


        }
    }


    /**
     * Copies each ZGHYRoleInfo field one to one into the SDK RoleInfo; role type is not set here,
     * unlike in uploadRoleInfo. Submit success and failure are received but have empty bodies, so
     * the caller never learns the outcome.
     */
    @Override
    public void setRoleInfo(ZGHYRoleInfo roleInfo) {
        if (roleInfo == null) {
            throw new NullPointerException("提交的角色信息类不能为空喔");
        }
        RoleInfo huoRoleInfo = new RoleInfo();
        huoRoleInfo.setRolelevel_mtime(roleInfo.getRolelevel_mtime());
        huoRoleInfo.setRolelevel_ctime(roleInfo.getRolelevel_ctime());
        huoRoleInfo.setRole_balence(roleInfo.getRole_balence());
        huoRoleInfo.setParty_name(roleInfo.getParty_name());
        huoRoleInfo.setRole_id(roleInfo.getRole_id());
        huoRoleInfo.setRole_level(roleInfo.getRole_level());
        huoRoleInfo.setRole_name(roleInfo.getRole_name());
        huoRoleInfo.setRole_vip(roleInfo.getRole_vip());
        huoRoleInfo.setServer_id(roleInfo.getServer_id());
        huoRoleInfo.setServer_name(roleInfo.getServer_name());

        sdkManager.setRoleInfo(huoRoleInfo, new SubmitRoleInfoCallBack() {
            @Override
            public void submitSuccess() {
                if (mContext != null) {

                }
            }

            @Override
            public void submitFail(String msg) {


            }
        });
    }

    /**
     * Takes the data and type but does nothing with them; levelUp and newguide below are empty in
     * the same way.
     */
    @Override
    public void submitExtendData(ZGHYSubmitExtendDataParams dataParams, int type) {
    }


    /**
     * Always returns true once openUcenter has been called; the value does not reflect any SDK
     * result.
     */
    @Override
    public boolean openUserCenter() {
        Log.e(TAG, "openUserCenter" );
        sdkManager.openUcenter();
        return true;
    }

    @Override
    public void levelUp(String serverId, String serverName, String playerId, String nickName, String party_name, Integer level, Integer vipLevel, Integer role_balence, String ip, String createRoleDate) {
    }

    @Override
    public void newguide(String serverId, String serverName, String playerId, String nickName, Integer level, Integer vipLevel, Integer guideId, String ip) {
    }

    /**
     * Builds a RoleInfo from separate values and, unlike setRoleInfo, also sets role_type. A null
     * balance is sent as 0.0F, and any other value is widened to float, so 150 becomes 150.0F. The
     * submit result is ignored.
     */
    private void uploadRoleInfo(Integer role_type, String server_id, String server_name, String role_id, String role_name, String party_name,
                                Integer role_level, Integer role_vip,
                                Integer role_balence,
                                String rolelevel_ctime,
                                String rolelevel_mtime
    ) {
        RoleInfo huoRoleInfo = new RoleInfo();
        huoRoleInfo.setRole_type(role_type);
        huoRoleInfo.setRolelevel_mtime(rolelevel_mtime);
        huoRoleInfo.setRolelevel_ctime(rolelevel_ctime);
        if (role_balence != null) {
            huoRoleInfo.setRole_balence(role_balence.intValue());
        } else {
            huoRoleInfo.setRole_balence(0.0F);
        }

        huoRoleInfo.setParty_name(party_name);
        huoRoleInfo.setRole_id(role_id);
        huoRoleInfo.setRole_level(role_level);
        huoRoleInfo.setRole_name(role_name);
        huoRoleInfo.setRole_vip(role_vip);
        huoRoleInfo.setServer_id(server_id);
        huoRoleInfo.setServer_name(server_name);

        sdkManager.setRoleInfo(huoRoleInfo, new SubmitRoleInfoCallBack() {
            @Override
            public void submitSuccess() {
            }

            @Override
            public void submitFail(String msg) {
            }
        });
    }


    /**
     * Drops the listeners, the context and sdkManager so they can be collected;
     * onZGHYBackLoginListener and zghyInitParams are kept. After this, every method that uses
     * sdkManager throws NullPointerException.
     */
    @Override
    public void recycle() {
        onZGHYLoginListener = null;
        onLoginListener = null;

        onZGHYLogoutListener = null;
        onLogoutListener = null;


        onZGHYPaymentListener = null;
        onPaymentListener = null;

        onZGHYInitListener = null;
        mContext = null;

        sdkManager = null;

    }


    /**
     * These setters forward directly to sdkManager and therefore throw after recycle.
     */
    @Override
    public void setScreenOrientation(boolean isPortrait) {
        sdkManager.setScreenOrientation(isPortrait);
    }

    @Override
    public void setFloatInitXY(int x, int y) {
        sdkManager.setFloatInitXY(x, y);
    }

    @Override
    public void setDirectLogin(boolean directLogin) {
        sdkManager.setDirectLogin(directLogin);
    }

}
