/*
 * Stand-in for the sign-in and billing platform SDK: the answer to setRoleInfo.
 */
package com.game.sdk.domain;

public interface SubmitRoleInfoCallBack {
    void submitSuccess();

    void submitFail(String msg);
}
