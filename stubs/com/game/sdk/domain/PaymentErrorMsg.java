/*
 * Stand-in for the sign-in and billing platform SDK: an unpaid order, money in yuan.
 */
package com.game.sdk.domain;

public class PaymentErrorMsg {
    public int code;
    public String msg;
    public float money;
}
