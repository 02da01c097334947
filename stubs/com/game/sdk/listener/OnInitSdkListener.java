/*
 * Stand-in for the sign-in and billing platform SDK: the init answer.
 */
package com.game.sdk.listener;

public interface OnInitSdkListener {
    void initSuccess(String code, String msg);

    void initError(String code, String msg);
}
