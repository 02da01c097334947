/*
 * Stand-in for the sign-in and billing platform SDK: a paid order, money in yuan.
 */
package com.game.sdk.domain;

public class PaymentCallbackInfo {
    public String msg;
    public float money;
}
