/*
 * Callback contract for the initialization result, with separate success and failure methods that
 * each receive a string status code and a message.
 */
package com.zenvovel.zghysdk.listener;

import com.game.sdk.domain.NotProguard;

@NotProguard
public interface OnZGHYInitListener {

    /**
     * 初始化成功的状态码
     */
    String CODE_SUC = "0";

    /**
     * 初始化失败的默认状态码
     */
    String CODE_ERROR_DEFAUT = "1";

    /**
     * 初始化成功回调
     * @param code 初始化结果的状态码
     * @param msg 返回信息
     */
    void initSuccess(String code, String msg);

    /**
     * 初始化失败
     * @param code 初始化失败的状态码
     * @param msg  初始化失败的失败信息
     */
    void initError(String code, String msg);
}
