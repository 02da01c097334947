/*
 * Callback contract for reporting a logout result. It has a failure method and a success method,
 * each taking an int code, a message and a type string, plus shared constants for the default
 * error, success and the three logout kinds.
 */
package com.zenvovel.zghysdk.listener;

import com.game.sdk.domain.NotProguard;

@NotProguard
public interface OnZGHYBackLoginListener {
    /**
     * 默认的错误 code
     */
    int CODE_ERROR_DEFAUT = 1;

    /**
     * 成功时返回的code是0
     */
    String CODE_SUC = "0";


    /**
     * 普通的退出
     */
    int TYPE_NORMAL_LOGOUT = 1;

    /**
     * 切换账号
     */
    int TYPE_SWITCH_ACCOUNT = 2;

    /**
     * token 失效
     */
    int TYPE_TOKEN_INVALID = 3;

    /**
     * 退出失败时回调
     *
     * @param code 错误状态码
     * @param msg  返回信息
     * @param type 退出的类型：普通退出、切换账号或 token 失效
     */
    void logoutError(int code, String msg, String type);

    /**
     * 退出成功时回调
     *
     * @param code 状态码
     * @param msg  返回信息
     * @param type 退出的类型：普通退出、切换账号或 token 失效
     */
    void logoutSuccess(int code, String msg, String type);
}
