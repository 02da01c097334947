/*
 * Stand-in for the sign-in and billing platform SDK: the logout answer.
 */
package com.game.sdk.listener;

public interface OnLogoutListener {
    void logoutSuccess(int code, String msg, String ext);

    void logoutError(int code, String msg, String ext);
}
