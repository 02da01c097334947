/*
 * Callback contract for a top-up result: success reports the order id string and the amount, while
 * failure reports an int error code, a message and an Integer order id.
 */
package com.zenvovel.zghysdk.listener;

import com.game.sdk.domain.NotProguard;

@NotProguard
public interface OnZGHYPaymentListener {

    /**
     * 默认的错误 code
     */
    int ERROR_CODE_DEFAUT = 1;

    /**
     * 充值成功
     *
     * @param cp_order_id 订单ID
     * @param amount      充值金额
     */
    void success(String cp_order_id, Integer amount);

    /**
     * 充值失败
     *
     * @param error_code 错误码
     * @param msg        错误信息
     * @param order_id   订单ID
     */
    void failure(int error_code, String msg, Integer order_id);
}
