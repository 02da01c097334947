/*
 * Tracking contract for the player's account, role, payment and custom events.
 */
package com.zenvovel.zghysdk.domain;

import java.util.Map;

public interface IPlayerTrackingManager {
    void initZalraVo(String udid);
    void setEvent(String eventName, Map<String, Object> values);
    /**
     * type: 0 register, 1 login, 2 logout.
     */
    void userAccountConditionTracking(String userId, int type);
    /**
     * type: 0 create, 1 login, 2 logout.
     */
    void roleConditionTracking(String userId, String playerId, String nickName, Integer level, Integer vipLevel, String serverId, int type);
    void paymentConditionTracking(String cporderId, Integer paymentType, Integer currencyType, Integer currencyAmount, String productId, Integer productNum, String productName, Integer respCode);
}
