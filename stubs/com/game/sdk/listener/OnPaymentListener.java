/*
 * Stand-in for the sign-in and billing platform SDK: the payment answer.
 */
package com.game.sdk.listener;

import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

public interface OnPaymentListener {
    void paymentSuccess(PaymentCallbackInfo data);

    void paymentError(PaymentErrorMsg msg);
}
