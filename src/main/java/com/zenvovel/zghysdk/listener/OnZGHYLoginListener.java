/*
 * Callback contract for the login result: success delivers the user id, a token value and a
 * ZGHYNotices object, while failure delivers an int code whose default is 1.
 */
package com.zenvovel.zghysdk.listener;

import com.zenvovel.zghysdk.entity.ZGHYNotices;
import com.game.sdk.domain.NotProguard;

@NotProguard
public interface OnZGHYLoginListener {

    /**
     * 默认的错误 code
     */
    int CODE_ERROR_DEFAUT = 1;

    /**
     * 登陆成功回调
     *
     * @param userId        用户ID
     * @param instantSignAt token
     * @param notices       通知信息
     */
    @NotProguard
    void loginSuccess(String userId, String instantSignAt, ZGHYNotices notices);

    /**
     * 登录失败回调
     *
     * @param code 错误状态码
     * @param msg  错误信息
     */
    @NotProguard
    void loginError(int code, String msg);
}
