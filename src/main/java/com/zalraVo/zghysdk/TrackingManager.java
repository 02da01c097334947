/*
 * Forwards game tracking calls from the IPlayerTrackingManager interface to static ZalraVo
 * methods. The constructor reads the SDK init parameters from InitDataManger once.
 * initZalraVo uses those parameters to pass the app id, channel id and sub-app id along with
 * the player uid. The other methods swap null identifiers for placeholder values and choose a
 * ZalraVo call from an integer switch code.
 */
package com.zalraVo.zghysdk;

import android.content.Context;

import com.zenvovel.zghysdk.domain.IPlayerTrackingManager;
import com.zenvovel.zghysdk.util.LogUtils;
import com.game.sdk.InitDataManger;
import com.game.sdk.SdkConstants;
import com.game.sdk.entity.ZGHYInitParams;

import java.util.HashMap;
import java.util.Map;

public class TrackingManager implements IPlayerTrackingManager {

    private Context context;
    /**
     * Read once in the constructor and used only by initZalraVo, so it holds whatever
     * InitDataManger returned at construction time.
     */
    private ZGHYInitParams zghyInitParams;

    public TrackingManager(Context context) {
        this.context = context;
        zghyInitParams = InitDataManger.getInstance(context).getZGHYInitParams();
    }

    @Override
    public void initZalraVo(String uid) {
        LogUtils.e("initZalraVo = " + uid);
        ZalraVo.initZalraVo(context,
                zghyInitParams.getAppid(),
                zghyInitParams.getZGHYchannelID(), zghyInitParams.getSubAppId(), uid
        );
    }

    @Override
    public void setEvent(String eventName, Map<String, Object> params) {
        // A null event name becomes the literal "defalut", spelled as it stands, and null params
        // become an empty map, so ZalraVo never receives null for either.
        eventName = eventName == null ? "defalut" : eventName;
        params = params == null ? new HashMap<String, Object>() : params;
        ZalraVo.setEvent(eventName, params);
    }

    @Override
    public void userAccountConditionTracking(String accountId, int registLogout) {
        // Code 0 is register, 1 is login and 2 is logout. Any other value, such as 3, falls
        // through without a call.
        switch (registLogout) {
            case 0: //注册
                accountId = accountId == null ? "none" : accountId;
                ZalraVo.setAccountRegister(accountId, SdkConstants.ZGHY_ACCOUNT);
                break;
            case 1: //登入
                accountId = accountId == null ? "none" : accountId;
                ZalraVo.setAccountLogin(accountId, SdkConstants.ZGHY_ACCOUNT);
                break;
            case 2: //注销
                // Logout ignores accountId and always passes 0.
                ZalraVo.setAccountLogout(0);
                break;
        }
    }

    @Override
    public void roleConditionTracking(String userId, String playerId, String nickName, Integer level, Integer vipLevel, String sid, int createLoginSwitch) {
        // Roles use the same 0/1/2 codes, and other values do nothing. Null arguments are passed
        // through unchanged.
        switch (createLoginSwitch) {
            case 0: //创建游戏角色
                ZalraVo.setRoleCreate(userId, playerId, nickName, level, vipLevel, sid);
                break;
            case 1: //登入游戏角色
                ZalraVo.setRoleLogin(userId, playerId, nickName, level, vipLevel, sid);
                break;
            case 2: //注销游戏角色
                ZalraVo.setRoleLogout(userId, playerId, nickName, level, vipLevel, sid);
                break;
        }
    }

    @Override
    public void paymentConditionTracking(String orderId, Integer paymentType, Integer currencyType, Integer currencyAmount, String productId, Integer productNum, String productName, Integer respCode) {
        // A null amount is reported as 0 and a null orderId as "none". The other Integer fields
        // may reach ZalraVo as null.
        currencyAmount = currencyAmount == null ? 0 : currencyAmount;
        orderId = orderId == null ? "none" : orderId;
        ZalraVo.setPaymentFinish(orderId, paymentType, currencyType, currencyAmount, productId, respCode);
    }
}
