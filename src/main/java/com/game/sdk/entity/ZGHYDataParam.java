/*
 * String constants naming configuration keys: project, channel, app and sub-app IDs, share and
 * login IDs, and the statistics providers with their credentials. Most values repeat the
 * constant's own name, so the identifier and the key text usually match; the exceptions are noted
 * below. One field is a mutable static rather than a constant.
 */
package com.game.sdk.entity;

public class ZGHYDataParam {

	public static final String TAG = "ZGHYAccessThirdParty";

	// 基本配置
	public static final String PROJECT = "PROJECT";
	// 所需渠道ID,
	public static final String CHANNEL_ID = "CHANNEL_ID";
	// 所需渠道标示,
	public static final String CHANNEL = "CHANNEL";
	// app_id
	public static final String APP_ID = "APP_ID";
	// app_key
	public static final String APP_KEY = "APP_KEY";
	// qq分享
	public static final String QQFX_ID = "QQFX_ID";
	// 微信ID
	public static final String WEIXIN_ID = "WEIXIN_ID";
	// 新浪ID
	public static final String WEIBO_ID = "WEIBO_ID";
	// 配置参数
	public static final String PARAM = "PARAM";
	// 子的APPID
	public static final String SUB_APP_ID = "SUB_APP_ID";
	// 标示键
	public static final String SHARE = "SHARE";

	public static final String CLIENT_ID = "CLIENT_ID";
	/**
	 * The only non-final member: a static string that starts empty, so any class can overwrite it
	 * and every reader sees the last write, with no synchronization here.
	 */
	public static String m_SubAppID = "";
	public static final String CLIENT_KEY = "CLIENT_KEY";

	public static final String STATIST_IS_OPEN = "STATIST_IS_OPEN";
	/**
	 * Unlike the other keys, its value is the lowercase word type, not a copy of the constant
	 * name.
	 */
	public static final String STATIST_TYPE = "type";

	/**
	 * Each STATIST_TYPE_ constant holds a provider name and is followed by that provider's key
	 * names, except the GDT keys, which sit further down.
	 */
	public static final String STATIST_TYPE_REYUN = "REYUN";
	public static final String REYUN_CHANNEL_ID = "REYUN_CHANNEL_ID";
	public static final String REYUN_APP_KEY = "REYUN_APP_KEY";

	public static final String STATIST_TYPE_GDT = "GDT";

	public static final String STATIST_TYPE_TOUTIAO = "TOUTIAO";
	/**
	 * These three values use the prefix TOU_TIAO_, not TOUTIAO_ as the constant names do, so any
	 * text lookup must use the value, not a spelling of the identifier.
	 */
	public static final String TOUTIAO_APP_NAME = "TOU_TIAO_APP_NAME";
	public static final String TOUTIAO_CHANNEL = "TOU_TIAO_CHANNEL";
	/**
	 * Its value, TOU_TIAO_A_IA, does not spell the constant name.
	 */
	public static final String TOUTIAO_AID = "TOU_TIAO_A_IA";
	public static final String TOUTIAO_BASE_AMOUNT = "TOUTIAO_BASE_AMOUNT";
	public static final String TOUTIAO_MIN_AMOUT = "TOUTIAO_MIN_AMOUT";
	public static final String TOUTIAO_SELECTED_AMOUT_PLAN = "TOUTIAO_SELECTED_AMOUT_PLAN";

	public static final String STATIST_TYPE_CHUANG_MENG = "CHUANG_MENG";
	public static final String CHUANG_MENG_PLAY_ID = "CHUANG_MENG_PLAY_ID";
	public static final String CHUANG_MENG_APP_KEY = "CHUANG_MENG_APP_KEY";

	public static final String GDT_SECRET_KEY = "GDT_SECRET_KEY";
	public static final String GDT_USER_ACTION_SET_ID = "GDT_USER_ACTION_SET_ID";
	public static final String REYUN_OPERATE_APP_KEY = "REYUN_OPERATE_APP_KEY";
	public static final String REYUN_OPERATE_CHANNEL_ID = "REYUN_OPERATE_CHANNEL_ID";
	public static final String STATIST_TYPE_REYUN_OPERATE = "REYUN_OPERATE";
}
