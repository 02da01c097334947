/*
 * Stand-in for the sign-in and billing platform SDK: the QQ and WeChat sign-in settings.
 */
package com.game.sdk.domain;

public class ThirdParamsBean {
    private boolean needQQLogin;
    private boolean needWXLogin;
    private String qqLoginAppId;
    private String qqLoginAppKey;
    private String wxLoginAppId;
    private String wxLoginAppKey;

    public void setNeedQQLogin(boolean needQQLogin) {
        this.needQQLogin = needQQLogin;
    }

    public void setNeedWXLogin(boolean needWXLogin) {
        this.needWXLogin = needWXLogin;
    }

    public void setQqLoginAppId(String qqLoginAppId) {
        this.qqLoginAppId = qqLoginAppId;
    }

    public void setQqLoginAppKey(String qqLoginAppKey) {
        this.qqLoginAppKey = qqLoginAppKey;
    }

    public void setWxLoginAppId(String wxLoginAppId) {
        this.wxLoginAppId = wxLoginAppId;
    }

    public void setWxLoginAppKey(String wxLoginAppKey) {
        this.wxLoginAppKey = wxLoginAppKey;
    }

    @Override
    public String toString() {
        return "QQ " + needQQLogin + " " + qqLoginAppId + ", WeChat " + needWXLogin + " " + wxLoginAppId;
    }
}
