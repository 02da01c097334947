/*
 * Mutable configuration holder for the SDK and base URLs with a debug flag, the channel, sub-app
 * and app credentials, and for each optional statistics or login provider an enable flag plus that
 * provider's IDs and keys. Every field is private and reached only through a plain getter and
 * setter with no validation, defaulting or copying. A caller fills it field by field, and later
 * readers see whatever was last set. Enable flags start false, touTiaoID starts at -1, and every
 * string starts null until it is set.
 */
package com.game.sdk.entity;

import com.game.sdk.domain.NotProguard;

@NotProguard
public class ZGHYInitParams {
    /**
     * Its setter is setIsDebugUrl, not setDebugUrl. Nothing in this class ties the flag to
     * ZGHY_SDK_URL or ZGHY_URL; each must be set on its own.
     */
    private boolean isDebugUrl;
    private String ZGHY_SDK_URL;
    private String ZGHY_URL;
    /**
     * These fields are read and written through setChannelName/getChannelName,
     * setSubAppId/getSubAppId and the lowercase setparam/getparam. m_SubAppId is separate from the
     * static ZGHYDataParam.m_SubAppID, and nothing here copies between them.
     */
    private String m_ChannelName;
    private String m_SubAppId;
    private String m_param;

    /**
     * Reached only through setZGHYappkey/getZGHYappkey and setZGHYchannelID/getZGHYchannelID, not
     * through accessors named after the fields.
     */
    private String appkey;
    private String channelID;


    /**
     * The provider flags and their credentials are independent. Setting a Reyun key or channel
     * does not turn this flag on, so a caller that wants Reyun must set both the flag and the
     * credentials.
     */
    private boolean isNeedReyunStatistics = false;
    private String reyunAppKey;
    private String reyunChannelId;

    private boolean isNeedReyunOperatStatistics = false;
    private String reyunOperatAppKey;
    private String reyunOperatChannelId;

    /**
     * Like the other provider flags, it stays false unless setNeedGuangDianTongStatistics(true) is
     * called, whatever GDT values have been set.
     */
    private boolean isNeedGuangDianTongStatistics = false;
    private String gdtSecretKey; //广点通密钥
    private String gdtChannel;  //广点通渠道曝光渠道ID
    private String gdtUserActionSetID; //广点通转化数据ID

    private boolean isNeedTouTiaoStaticstics = false;
    private String touTiaoAppName;
    private String touTiaoChannel;
    /**
     * The only int field, and it starts at -1 instead of 0. A reading of -1 therefore means
     * setTouTiaoID was never called, or was called with -1.
     */
    private int touTiaoID = -1;
    /**
     * These three are plain strings with no enable flag; they are grouped here among the TouTiao
     * fields but have no TouTiao accessor names.
     */
    private String appid;
    private String clientid;
    private String clientkey;

    private boolean isNeedChuangMengStaticstics = false;
    private String chuangMengPlayId;
    private String chuangMengAppkey;

    /**
     * The amount settings are stored as raw strings. No parsing or range check happens in this
     * class, so a non-numeric value only surfaces where it is converted.
     */
    private String touTiaoMinAmout;
    private String touTiaoSelectedAmoutPlan;
    private String touTiaoBaseAmount;

    private boolean isNeedQQLogin = false;
    private String qqLoginAppId;
    private String qqLoginAppKey;

    /**
     * The WeChat flag has its own ID and key fields. The WB ID below has no flag or key of its
     * own.
     */
    private boolean isNeedWXLogin = false;
    private String wxLoginAppId;

    /**
     * Written by setWBLoginAppId, whose parameter is named sinaLoginAppId, and read by
     * getWBLoginAppId.
     */
    private String wbLoginAppId;
    private String wxLoginAppKey;

    public boolean isDebugUrl() {
        return isDebugUrl;
    }

    /**
     * The parameter shadows the field, so this.isDebugUrl is needed to reach the field.
     */
    public void setIsDebugUrl(boolean isDebugUrl) {
        this.isDebugUrl = isDebugUrl;
    }

    public String getZGHY_SDK_URL() {
        return ZGHY_SDK_URL;
    }

    public void setZGHY_SDK_URL(String ZGHY_SDK_URL) {
        this.ZGHY_SDK_URL = ZGHY_SDK_URL;
    }

    public String getZGHY_URL() {
        return ZGHY_URL;
    }

    public void setZGHY_URL(String ZGHY_URL) {
        this.ZGHY_URL = ZGHY_URL;
    }

    public boolean isNeedWXLogin() {
        return isNeedWXLogin;
    }

    /**
     * The parameter is named without the is prefix, so the bare field name on the left refers to
     * the field, not the argument; the same pattern holds for the other isNeed setters.
     */
    public void setNeedWXLogin(boolean needWXLogin) {
        isNeedWXLogin = needWXLogin;
    }

    public String getWxLoginAppId() {
        return wxLoginAppId;
    }

    public void setWxLoginAppId(String wxLoginAppId) {
        this.wxLoginAppId = wxLoginAppId;
    }

    public String getWBLoginAppId() {
        return wbLoginAppId;
    }

    public void setWBLoginAppId(String sinaLoginAppId) {
        this.wbLoginAppId = sinaLoginAppId;
    }



    public String getWxLoginAppKey() {
        return wxLoginAppKey;
    }

    public void setWxLoginAppKey(String wxLoginAppKey) {
        this.wxLoginAppKey = wxLoginAppKey;
    }

    public boolean isNeedQQLogin() {
        return isNeedQQLogin;
    }

    public void setNeedQQLogin(boolean needQQLogin) {
        isNeedQQLogin = needQQLogin;
    }

    public String getQqLoginAppId() {
        return qqLoginAppId;
    }

    public void setQqLoginAppId(String qqLoginAppId) {
        this.qqLoginAppId = qqLoginAppId;
    }

    public String getQqLoginAppKey() {
        return qqLoginAppKey;
    }

    public void setQqLoginAppKey(String qqLoginAppKey) {
        this.qqLoginAppKey = qqLoginAppKey;
    }

    /**
     * Returns -1 when no ID has been stored.
     */
    public int getTouTiaoID() {
        return touTiaoID;
    }

    public void setTouTiaoID(int touTiaoID) {
        this.touTiaoID = touTiaoID;
    }

    public String getTouTiaoAppName() {
        return touTiaoAppName;
    }

    public void setTouTiaoAppName(String touTiaoAppName) {
        this.touTiaoAppName = touTiaoAppName;
    }

    public String getTouTiaoChannel() {
        return touTiaoChannel;
    }

    public void setTouTiaoChannel(String touTiaoChannel) {
        this.touTiaoChannel = touTiaoChannel;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getClientkey() {
        return clientkey;
    }

    public void setClientkey(String clientkey) {
        this.clientkey = clientkey;
    }

    public boolean isNeedReyunStatistics() {
        return isNeedReyunStatistics;
    }

    public void setNeedReyunStatistics(boolean needReyunStatistics) {
        isNeedReyunStatistics = needReyunStatistics;
    }

    public String getReyunAppKey() {
        return reyunAppKey;
    }

    public void setReyunAppKey(String reyunAppKey) {
        this.reyunAppKey = reyunAppKey;
    }

    public String getReyunChannelId() {
        return reyunChannelId;
    }

    public void setReyunChannelId(String reyunChannelId) {
        this.reyunChannelId = reyunChannelId;
    }

    public boolean isNeedGuangDianTongStatistics() {
        return isNeedGuangDianTongStatistics;
    }

    public void setNeedGuangDianTongStatistics(boolean needGuangDianTongStatistics) {
        isNeedGuangDianTongStatistics = needGuangDianTongStatistics;
    }

    public String getGdtChannel() {
        return gdtChannel;
    }

    public void setGdtChannel(String gdtChannel) {
        this.gdtChannel = gdtChannel;
    }

    public String getGdtUserActionSetID() {
        return gdtUserActionSetID;
    }

    public void setGdtUserActionSetID(String gdtUserActionSetID) {
        this.gdtUserActionSetID = gdtUserActionSetID;
    }

    public String getGdtSecretKey() {
        return gdtSecretKey;
    }

    public void setGdtSecretKey(String gdtSecretKey) {
        this.gdtSecretKey = gdtSecretKey;
    }

    public boolean isNeedTouTiaoStaticstics() {
        return isNeedTouTiaoStaticstics;
    }

    public void setNeedTouTiaoStaticstics(boolean needTouTiaoStaticstics) {
        isNeedTouTiaoStaticstics = needTouTiaoStaticstics;
    }

    public boolean isNeedReyunOperatStatistics() {
        return isNeedReyunOperatStatistics;
    }

    public void setNeedReyunOperatStatistics(boolean needReyunOperatStatistics) {
        isNeedReyunOperatStatistics = needReyunOperatStatistics;
    }

    public String getReyunOperatAppKey() {
        return reyunOperatAppKey;
    }

    public void setReyunOperatAppKey(String reyunOperatAppKey) {
        this.reyunOperatAppKey = reyunOperatAppKey;
    }

    public String getReyunOperatChannelId() {
        return reyunOperatChannelId;
    }

    public void setReyunOperatChannelId(String reyunOperatChannelId) {
        this.reyunOperatChannelId = reyunOperatChannelId;
    }

    public void setChannelName(String mChannelName) {
        this.m_ChannelName = mChannelName;
    }

    public String getChannelName() {
        return this.m_ChannelName;
    }

    public void setSubAppId(String mSubAppId) {
        this.m_SubAppId = mSubAppId;
    }

    public String getSubAppId() {
        return this.m_SubAppId;
    }

    /**
     * The lowercase spelling must be matched exactly; setParam and getParam do not exist.
     */
    public void setparam(String mparam) {
        this.m_param = mparam;
    }

    public String getparam() {
        return this.m_param;
    }

    /**
     * Stores into the plain appkey field. Callers need this ZGHY-prefixed name, because there is
     * no setAppkey.
     */
    public void setZGHYappkey(String appkey) {
        this.appkey = appkey;
    }

    public String getZGHYappkey() {
        return this.appkey;
    }

    /**
     * Stores into channelID. Any value is accepted, including null.
     */
    public void setZGHYchannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getZGHYchannelID() {
        return this.channelID;
    }

    public boolean isNeedChuangMengStaticstics() {
        return isNeedChuangMengStaticstics;
    }

    public void setNeedChuangMengStaticstics(boolean needChuangMengStaticstics) {
        isNeedChuangMengStaticstics = needChuangMengStaticstics;
    }

    public String getChuangMengAppkey() {
        return chuangMengAppkey;
    }

    public void setChuangMengAppkey(String chuangMengAppkey) {
        this.chuangMengAppkey = chuangMengAppkey;
    }

    public String getChuangMengPlayId() {
        return chuangMengPlayId;
    }

    public void setChuangMengPlayId(String chuangMengPlayId) {
        this.chuangMengPlayId = chuangMengPlayId;
    }

    public String getTouTiaoMinAmout() {
        return touTiaoMinAmout;
    }

    public void setTouTiaoMinAmout(String touTiaoMinAmout) {
        this.touTiaoMinAmout = touTiaoMinAmout;
    }

    public String getTouTiaoSelectedAmoutPlan() {
        return touTiaoSelectedAmoutPlan;
    }

    public void setTouTiaoSelectedAmoutPlan(String touTiaoSelectedAmoutPlan) {
        this.touTiaoSelectedAmoutPlan = touTiaoSelectedAmoutPlan;
    }

    public String getTouTiaoBaseAmount() {
        return touTiaoBaseAmount;
    }

    public void setTouTiaoBaseAmount(String touTiaoBaseAmount) {
        this.touTiaoBaseAmount = touTiaoBaseAmount;
    }
}
