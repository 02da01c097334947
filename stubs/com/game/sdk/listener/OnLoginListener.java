/*
 * Stand-in for the sign-in and billing platform SDK: the login answer.
 */
package com.game.sdk.listener;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;

public interface OnLoginListener {
    void loginSuccess(LogincallBack data);

    void loginError(LoginErrorMsg msg);
}
