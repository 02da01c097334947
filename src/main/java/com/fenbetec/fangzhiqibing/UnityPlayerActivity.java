/*
 * Hosts the Unity player as the activity's content view and bridges the game to the ZGHYSDKManager
 * SDK for login, payment, logout and analytics reports. Lifecycle, key, touch and configuration
 * callbacks are forwarded to the UnityPlayer, the SDK, or both. Game scripts call the public
 * methods, and most of them post to the UI thread. Those methods build parameter maps from role
 * fields cached by _enterGame, _onUpdateLevel and _onUpdateVip. Results reach the game through
 * UnityPlayer.UnitySendMessage, using the object and method names stored by _init, so _init has to
 * run before any SDK callback sends a message. Pending orders live in a private SharedPreferences
 * file from Pay until OnChargeFinished removes them.
 */
package com.fenbetec.fangzhiqibing;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.zenvovel.zghysdk.ZGHYSDKManager;
import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYNotices;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYBackLoginListener;
import com.zenvovel.zghysdk.listener.OnZGHYInitListener;
import com.zenvovel.zghysdk.listener.OnZGHYLoginListener;
import com.zenvovel.zghysdk.listener.OnZGHYLogoutListener;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;
import com.zenvovel.zghysdk.listener.OnZGHYShareListener;
import com.game.sdk.dialog.DialogHelper;
import com.game.sdk.permission.PermissionManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Single activity whose content is the UnityPlayer; it owns the SDK listeners, which initSdk
 * builds once the required permissions are settled.
 */
public class UnityPlayerActivity extends Activity
{
	protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code
	private static final String TAG = "com.zenvovel.jjyx";		//调用SDK标识
	/**
	 * Set by Pay just before the pay request is posted, and cleared by the next onResume, which
	 * then sends paySuccess to the game.
	 */
	private boolean isPaying = false;
	/**
	 * Name of the private preferences file that maps a cp order id to its serialized PayInfo.
	 */
	private String PAY_INFO_FILE_NAME="payInfo";
	private boolean isOpenSetting = false;
	/**
	 * Permissions handed to the SDK's check; only those it reports as denied are actually
	 * requested.
	 */
	private static String[] PERMISSIONS = new String[] {
			Manifest.permission.READ_PHONE_STATE,					//手机信息权限
			Manifest.permission.WRITE_EXTERNAL_STORAGE,				//SD卡存储写入权限
			Manifest.permission.READ_EXTERNAL_STORAGE};				//SD卡存储读取权限
	/**
	 * Marks this activity's own permission request; onRequestPermissionsResult passes results with
	 * any other code to the SDK.
	 */
	private static int PERMISSION_CODE = 1111;

	/**
	 * Filled from the SDK at the end of initSdk and sent as the third field of the login-success
	 * message; it is null until initSdk has completed.
	 */
	private String app_id;

	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// A window feature must be requested before content is set, so this comes ahead of
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.RGBX_8888);

		// The player is created and shown before the permission check, so the game view exists
		// whatever the check returns.
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);


		mUnityPlayer.requestFocus();

		// When the check reports nothing pending, the SDK is initialized at once; otherwise
		// initSdk waits for onRequestPermissionsResult.
		if (RequestSelfAndSdkPermissions(PERMISSIONS, PERMISSION_CODE))
			initSdk();

		// Opened after the SDK setup; the pref helpers below return early while this is still
		// null.
		payInfoSp = getSharedPreferences(PAY_INFO_FILE_NAME,MODE_PRIVATE);
		//初始化Bugly
		CrashReport.initCrashReport(getApplicationContext(), buglyAppId, false);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// The SDK sees the new intent first; setIntent then makes later getIntent calls return it
		// instead of the launch intent.
		ZGHYSDKManager.onNewIntent(intent);
		setIntent(intent);
	}

	@Override protected void onDestroy ()
	{
		super.onDestroy();
		// After the SDK's teardown, the process is killed and exit is requested, so no static or
		// native state survives into the next launch.
		ZGHYSDKManager.onDestory(this);
		this.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	@Override protected void onPause()
	{
		super.onPause();
		// The SDK is paused before the Unity player, the reverse of onResume's order.
		ZGHYSDKManager.onPause(this);
		mUnityPlayer.pause();
	}

	@Override protected void onResume()
	{
		super.onResume();
		ZGHYSDKManager.onResume(this);
		if(isPaying){						//从支付界面返回后，手动调用支付成功回调
			UnityPlayer.UnitySendMessage(gameObj, paySuccess, "");
			// Clearing the flag here means paySuccess is sent at most once per Pay call, on the
			// first resume after it, whatever the pay screen did.
			isPaying = false;
		}
		mUnityPlayer.resume();

	}
	// 低内存回调
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}
	// 内存受限时回调
	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Only the critical running level reaches Unity; milder trim levels are ignored.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
			mUnityPlayer.lowMemory();
		}
	}
	// 界面方向改变时回调
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
		ZGHYSDKManager.onConfigurationChanged(newConfig);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		ZGHYSDKManager.onSaveInstanceState(outState);
	}

	// 窗口焦点变化时回调
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
		ZGHYSDKManager.onWindowFocusChanged(hasFocus);
	}

	// 如果本地Activity要处理Key事件,要写上这个方法
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// ACTION_MULTIPLE events (repeated keys or character strings) are injected directly
		// because they don't come through onKeyDown or onKeyUp; every other event takes the normal
		// path.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Key-ups go to Unity alone, without the SDK.
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The SDK sees each key-down first; its result is ignored, and Unity's result decides
		// whether the event is consumed.
		ZGHYSDKManager.onKeyDown(keyCode,event);
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touch and generic motion events go only to Unity, whose result is returned as is.
		return mUnityPlayer.injectEvent(event);
	}

	/*API12*/
	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
	
	/**
	 * Holds one entry per unfinished order, keyed by cp order id.
	 */
	private SharedPreferences payInfoSp;
	/**
	 * The target object and the method names below are set by _init and used as UnitySendMessage
	 * arguments; they stay null until _init runs.
	 */
	private String gameObj;
	
	private String loginSuccess;
	private String loginFail;
	
	private String paySuccess;
	private String payFail;

	/**
	 * Unity method called when the back-login listener reports a logout.
	 */
	private String doLogout;

	/************************************************************** ********
	///////////////////////////////////////////////////////////////////////
	//                        SDK接口                                         //
	/////////////////////////////////////////////////////////////////////*/

	/********务必调用***************/
	public void _init(String gameobj,
			String loginSuccess, String loginfail,
			String paySuccess, String payfail, String logout,String trackingKey)
	{
		// Only names are stored here; nothing is sent to the game.
		gameObj=gameobj;
		this.loginSuccess=loginSuccess;
		this.loginFail=loginfail;
		this.paySuccess=paySuccess;
		this.payFail=payfail;
		this.doLogout = logout;

		//初始化数数SDK
		ZGHYSDKManager.initZalraVo(trackingKey);
	}
	
	/*获取渠道号*/
	public String _channel() { return ZGHYSDKManager.getChannelId(); }
	/**
	 * Returns the same channel id as _channel.
	 */
	public String _zoneTag() {return ZGHYSDKManager.getChannelId();}//zghy SDK

	/**
	 * A fixed empty string, as _trackKey also returns.
	 */
	public String _trackChannel() { return ""; }

	
	/*获取Imei/DeviceId*/
	public String _imei() { return getDeviceId(this); }
	
	public String _trackKey() { return ""; }

	// values 格式为 key|value|key|value...
	public void _logEvent(String event, String values)
	{
		// Values are split on '|' and read as key/value pairs; for example, "lv|5|map|2" gives
		// {lv=5, map=2}. StringTokenizer skips empty tokens, so "a||b" yields one pair. The token
		// count must be even, since an odd count makes the last nextToken throw. Null, empty or
		// all-separator input sends a null map.
		Map<String, Object> eventValues;
		if (values == null || values.equals(""))
			eventValues = null;
		else {
			StringTokenizer tokenizer = new StringTokenizer(values, "|");
			int size = tokenizer.countTokens();
			if (size > 0) {
				eventValues = new HashMap<>();
				// idx steps by two because each pass consumes one key and one value; a repeated
				// key keeps its last value.
				for (int idx = 0; idx < size; idx += 2) {
					eventValues.put(tokenizer.nextToken(), tokenizer.nextToken());
				}
			}
			else
				eventValues = null;
		}

		ZGHYSDKManager.setEvent(event, eventValues);
	}

	public TelephonyManager getTelephonyManager(Context context)
	{
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}
	
	public String getDeviceId(Context context)
	{
		String deviceId = "";
		try
		{
			// getDeviceId can throw, for example a SecurityException without phone-state
			// permission; any exception is printed and the empty default is returned.
			deviceId = getTelephonyManager(context).getDeviceId();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		// Printed on every call, including when the id is empty.
		System.out.println("mDeviceId="+deviceId+" ");
		return deviceId;
	}
	public String _androidid() { return getAndroidID(this); }

	private String getAndroidID(Context context) {
		String androidId = "";
		try {
			// Same pattern as getDeviceId: any exception leaves the empty string.
			androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return androidId;
	}
	/*******务必调用********创建角色**********/
	private String zone;
	/**
	 * These fields, together with zone, form the cached role. _enterGame writes them, the level
	 * and VIP updaters change them, and every later report reads them. Before _enterGame they are
	 * null or zero.
	 */
	private String playerId;	//角色ID
	private String playerName;	//角色名称
	private int level;			//等级
	private int vipLevel;		//VIP或月卡等级
	/**
	 * Reports a new role. account is sent as both userId and playerId, and role as both server id
	 * and name, with level 1 and VIP 0 fixed. Tracking uses type 0 and the extend data uses type
	 * 2. The parameters are final so the posted Runnable can capture them.
	 */
	public void _createRole(final String role,final String account,final String role_name) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				//埋点注册
				//参数设置
				ZGHYParams params = new ZGHYParams();
				params.put("userId", account);
				params.put("serverId", role);
				params.put("playerId", account);
				params.put("nickName", role_name);
				params.put("level", 1);
				params.put("vipLevel", 0);

				ZGHYSDKManager.userAccountConditionTracking(params,0);	//注册（不带有playeId参数）

				ZGHYSDKManager.roleConditionTracking(params,0);			//上报服务器,角色创建不带playerId

				//上报扩展数据
				ZGHYSubmitExtendDataParams params1 = new ZGHYSubmitExtendDataParams();
				//角色信息
				params1.put("serverId", role);						        // 当前登录的游戏服务器代码   必传
				params1.put("serverName", role);							    // 当前登录的游戏服务器名称    必传
				params1.put("nickName", role_name);							// 当前登录的游戏角色名称  必传
				params1.put("level", 1);									// 当前登录的游戏角色等级  必传

				// 渠道平台用户信息
				params1.put("userId", account);										//用户Account
				params1.put("userName", "");									//用户名称
				params1.put("Extension", "" );
				// Reads the cached field, not the account argument, so this holds the id stored by
				// the last _enterGame, or null if none has run.
				params1.put("playerId", playerId);

				// 其他用户信息
				params1.put("MoneyNum",0);								        //游戏中的货币数量
				params1.put("RoleCreateTime",0);		// 角色创建时间
				params1.put("GuildId",null);									// 游戏中的公会 ID   可选
				params1.put("GuildName",null);								// 游戏中的公会名称（帮会）   可选
				params1.put("GuildLevel",0);															// 公会等级 可选
				params1.put("GuildLeader",null);                                                            // 公会会长ID
				params1.put("Guildroleid",0);
				params1.put("Guildrolename","无");                                                          //游戏中的公会职位

				params1.put("Power",0);                                                                     //玩家角色的战斗力
				params1.put("Professionid",0);                                                              //玩家角色的职业
				params1.put("Profession","无");
				params1.put("Gender","无");                                                                 //玩家角色的性别
				params1.put("Professionroleid",0);                                                          //玩家角色的天赋
				params1.put("Professionrolename","无");                                                     //玩家角色的天赋名称
				params1.put("vipLevel",0);                                                                  //vip或月卡

				ZGHYSDKManager.submitExtendData(params1, 2);					//角色创建
			}
		});
	}

	/*******务必调用*****进入游戏**********/
	public void _enterGame(final String zoneTag,final String playerId1,final String playerName1,final int level1,final int vip)
	{
		// The role is cached on the calling thread before the UI post, so calls made right after
		// this one already see it.
		zone=zoneTag;
		playerId=playerId1;
		playerName=playerName1;
		level=level1;
		vipLevel=vip;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				//参数设置
				ZGHYParams params = new ZGHYParams();
				params.put("userId", playerId1);			//用户id
				params.put("serverId", zoneTag);			//角色区服id
				params.put("playerId", playerId1);			//角色id
				params.put("nickName", playerName1);		//角色名
				params.put("level", level1);				//角色等级
				params.put("vipLevel", vip);				//角色Vip

				// Type 1 marks a login here, against 0 for creation in _createRole and 2 for
				// logout in the listeners.
				ZGHYSDKManager.userAccountConditionTracking(params,1);	//登录（带有playerId参数）

				ZGHYSDKManager.roleConditionTracking(params,1);			//角色登陆带有playerId
				//上报扩展数据

				ZGHYSubmitExtendDataParams params1 = new ZGHYSubmitExtendDataParams();
				//角色信息
				params1.put("serverId", zoneTag);						    // 当前登录的游戏服务器代码   必传
				params1.put("serverName", zoneTag);							// 当前登录的游戏服务器名称    必传
				params1.put("nickName", playerName1);							// 当前登录的游戏角色名称  必传
				params1.put("level",level1);								// 当前登录的游戏角色等级  必传

				// 渠道平台用户信息
				params1.put("userId", playerId1);								   //用户Account
				params1.put("userName", "");									   //用户名称
				params1.put("Extension", "" );
				// The field read here equals playerId1, since the assignments above ran before the
				// post.
				params1.put("playerId", UnityPlayerActivity.this.playerId);

				// 其他用户信息
				params1.put("MoneyNum",0);								       //游戏中的货币数量
				params1.put("RoleCreateTime",0);
				params1.put("GuildId",null);									// 游戏中的公会 ID   可选
				params1.put("GuildName",null);								// 游戏中的公会名称（帮会）   可选
				params1.put("GuildLevel",0);															// 公会等级 可选
				params1.put("GuildLeader",null);                                                            // 公会会长ID
				params1.put("Guildroleid",0);
				params1.put("Guildrolename","无");                                                          //游戏中的公会职位

				params1.put("Power",0);                                                                     //玩家角色的战斗力
				params1.put("Professionid",0);                                                              //玩家角色的职业
				params1.put("Profession","无");
				params1.put("Gender","无");                                                                 //玩家角色的性别
				params1.put("Professionroleid",0);                                                          //玩家角色的天赋
				params1.put("Professionrolename","无");                                                     //玩家角色的天赋名称
				params1.put("vipLevel",vip);                                                                  //vip或月卡

				// The same map is submitted twice, first as type 3 and then as type 1.
				ZGHYSDKManager.submitExtendData(params1, 3);
				ZGHYSDKManager.submitExtendData(params1, 1);			//角色登陆
			}
		});
	}

	/************务必调用*******新手引导************/
	public void _newGuide(int key){
		// The guide step is sent with the cached zone, playerId and playerName, but with a fixed
		// level 1 and VIP 0 instead of the cached values.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ZGHYParams params = new ZGHYParams();
				params.put("serverId", zone);
				params.put("playerId", playerId);
				params.put("nickName",playerName);
				params.put("guideId", key);
				params.put("level",1);
				params.put("vipLevel",0);
				ZGHYSDKManager.newguide(params);
			}
		});

	}

	
	/************务必调用**********登陆***********/
	public void Login(){
		// The result arrives later through the login listener built in initSdk.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ZGHYSDKManager.login(true);
			}
		});

	}

	/**
	 * 跳转到下载地址或应用市场进行更新
	 * @param url 下载地址，为空时跳转应用市场
	 */
	public void _gameUpdate(final String url){
		// Read on the calling thread and captured for the market fallback.
		final String appPackageName = UnityPlayer.currentActivity.getPackageName();						//包名
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				try {					
					// A non-empty url is opened directly; null or empty falls back to the market
					// details page for this package.
					if(url != null && !url.isEmpty()) {
						intent.setData(Uri.parse(url));
						UnityPlayer.currentActivity.startActivity(intent);
					} else {						
						intent.setData(Uri.parse("market://details?id=" + appPackageName));
						UnityPlayer.currentActivity.startActivity(intent);
					}
				}catch (ActivityNotFoundException ex){
					// If no app can handle the chosen uri, the launch is retried with the url
					// argument.
					intent.setData(Uri.parse(url));
					UnityPlayer.currentActivity.startActivity(intent);
				}
			}
		});
	}
	
	/**************SDK需要调用********返回***********/
	@Override
	public void onBackPressed () {	
		// super.onBackPressed is not called, so back does not finish the activity. The SDK handles
		// the key, and the cached role is reported through loginout on the UI thread.
		ZGHYSDKManager.onBackPressed();
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ZGHYParams params = new ZGHYParams();
				params.put("userId", playerId);
				params.put("serverId", zone);
				params.put("playerId", playerId);
				params.put("nickName", playerName);
				params.put("level",level);
				params.put("vipLevel",vipLevel);
				ZGHYSDKManager.loginout(params);
			}
		});
	}

	/*****zghy支付接口调用****启动支付************/
	public void Pay(final String param) {
		// param must hold at least eleven ';'-separated fields, with the fifth and eleventh
		// parseable as integers, or this throws before anything is saved or sent. For example,
		// "a;p01;600;ord9;6;t;Gem;desc;img;cb;2" gives product p01, order ord9, price 6 and pay
		// type 2.
		String perams[] = param.split(";");

		String appId = perams[0];
		String productId = perams[1];
		String amount = perams[2];
		String cpOderId = perams[3];
		String ratio = perams[4];
		String type = perams[5];

		String itemName = perams[6];
		String itemDes = perams[7];
		String imagUrl = perams[8];
		String callbackInfo = perams[9];
		String payType = perams[10];

		PayInfo payInfo=new PayInfo();
		payInfo.cpOrderId=cpOderId;
		payInfo.productName=itemName;
		payInfo.productNum=1;
		payInfo.productId=productId;
		// The price comes from the fifth field, not the third; the product count is fixed at 1.
		payInfo.price=Integer.parseInt(ratio);
		payInfo.currencyType= 1562;
		payInfo.payType=Integer.parseInt(payType);

		// Saved before the request so OnChargeFinished can rebuild the order from its cp order id
		// alone; a second Pay with the same order id overwrites the entry.
		saveDataToPref(PAY_INFO_FILE_NAME, payInfo.cpOrderId, PayInfo.toStr(payInfo));


		final ZGHYCustomPayParam zghyCustomPayParam = new ZGHYCustomPayParam.Builder()
				.setCp_order_id(cpOderId)						//CP订单号(必填)
				.setProduct_id(productId)						//产品ID
				.setPaymentType(payInfo.payType)					//支付类型（必填）
				.setProduct_name(itemName)						//商品名名称(必填)
				.setProduct_price(payInfo.price)					//商品价格(必填)
				.setProduct_desc(itemDes)						//商品描述(可填)
				.setProduct_count(1)							//商品数量
				.setCurrencyType(payInfo.currencyType)			//货币类型
				.setExchange_rate(0)							//游戏币兑换比例(可填 cp自行设置）
				.setExt(callbackInfo)                           //订单支付回调信息
				.create();

		//设置统计存储扩展数据参数
		ZGHYParams zghyParams = new ZGHYParams();
		zghyParams.put("serverId", zone);//角色区服id
		zghyParams.put("serverName", zone);//角色区服名
		zghyParams.put("playerId", playerId);//角色id
		zghyParams.put("userId", playerId);//用户id
		zghyParams.put("nickName", playerName);//角色名
		zghyParams.put("party_name", "");//公会名
		zghyParams.put("level", level);//角色等级
		zghyParams.put("vipLevel", vipLevel);//角色VIP
		// Set on the calling thread before the post; the next onResume sends paySuccess and clears
		// the flag.
		isPaying=true;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// This per-request listener only shows a toast on failure. Messages to the game
				// come from the paymentListener registered in initSdk and from the isPaying check
				// in onResume, not from here.
				ZGHYSDKManager.payPreOrder(zghyCustomPayParam, zghyParams, new OnZGHYPaymentListener() {

					@Override
					public void failure(int code, String message, Integer seq) {
						Toast.makeText(getApplication(), "充值失败", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void success(String orderNo, Integer tranAmt) {

					}
				});
			}
		});
	}

	/************务必调用***************支付回调*************/
	public void OnChargeFinished(String cpOderId, String tranAmt, String tradeDate, String tradeTime){

		// Rebuilds the pay parameters from the PayInfo that Pay stored under this order id and
		// reports them through paymentConditionTracking. It then deletes the entry, so stored data
		// for the order is reported only once. A missing entry reaches PayInfo.toObj as an empty
		// string.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//获取价格，货币类型，金额，
				PayInfo payInfo=PayInfo.toObj(getSaveDataFromPref(PAY_INFO_FILE_NAME,cpOderId));
				ZGHYCustomPayParam params=new ZGHYCustomPayParam.Builder().setCp_order_id(cpOderId)
						.setPaymentType(payInfo.payType)
						.setCurrencyType(payInfo.currencyType)
						.setProduct_price(payInfo.price)
						.setProduct_id(payInfo.productId)
						.setProduct_count(payInfo.productNum)
						.setProduct_name(payInfo.productName)
						.create();
				ZGHYSDKManager.paymentConditionTracking(params);
				// Removed only after tracking; apply makes the removal visible in memory at once
				// and writes to disk in the background.
				removeSaveDataFromPref(PAY_INFO_FILE_NAME,cpOderId);
			}
		});
	}

	/*******************ZGHY用户中心接口调用*************/
	public void openUserCenter(){
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ZGHYSDKManager.openUserCenter();
			}
		});
	}

	/***********务必调用***切换账号**********************/
	public void logout(){
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Account switching reports the cached role, just as onBackPressed does through
				// loginout.
				ZGHYParams params = new ZGHYParams();
				params.put("userId", playerId);
				params.put("serverId", zone);
				params.put("playerId", playerId);
				params.put("nickName", playerName);
				params.put("level",level);
				params.put("vipLevel",vipLevel);
				ZGHYSDKManager.changeAccount(params);
			}
		});
		

	}
	
	// 显示一个原生提示框，点击按钮后回调游戏
	public void ShowWarning(String title, String content, String button, String extrInfo, final String gameFunc){
		// The dialog is built on the UI thread; title, content and button are captured as
		// effectively final parameters.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AlertDialog dialog = new AlertDialog.Builder(UnityPlayerActivity.this).setTitle(title).setMessage(content)
				.setPositiveButton(button, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton){
						UnityPlayer.UnitySendMessage(gameObj,gameFunc,"");
					}
				}).create();
				// Not cancelable, so back and outside touches can't dismiss it. The button is the
				// only way out, and it always sends gameFunc to gameObj with an empty argument.
				dialog.setCancelable(false);
				dialog.show();
			}
		});
	}

	/***********角色升级***************/
	public void _onUpdateLevel(final int level){
		// The field is updated on the calling thread; inside run, level names the final parameter,
		// which shadows the field, so both hold the same value.
		this.level = level;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ZGHYSubmitExtendDataParams params = new ZGHYSubmitExtendDataParams();
				//角色信息
				params.put("serverId", zone);
				params.put("serverName", zone);
				params.put("nickName", playerName);
				params.put("level", level);

				// 渠道平台用户信息
				params.put("userId", playerId);
				params.put("userName", "");
				params.put("Extension", "" );
				params.put("playerId", playerId);

				// 其他用户信息
				params.put("MoneyNum",0);
				params.put("RoleCreateTime",0);
				params.put("GuildId",null);
				params.put("GuildName",null);
				params.put("GuildLevel",0);
				params.put("GuildLeader",null);
				params.put("Guildroleid",0);
				params.put("Guildrolename","无");

				params.put("Power",0);
				params.put("Professionid",0);
				params.put("Profession","无");
				params.put("Gender","无");
				params.put("Professionroleid",0);
				params.put("Professionrolename","无");
				params.put("vipLevel",vipLevel);

				// Type 4 is shared with _onUpdateVip; the two reports differ only in the level or
				// VIP value.
				ZGHYSDKManager.submitExtendData(params, 4);
			}
		});
	}

	/***********VIP等级变化***************/
	public void _onUpdateVip(final int vip){
		// Caches the new VIP level for later reports; the map below takes level and role details
		// from the cached fields.
		vipLevel = vip;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ZGHYSubmitExtendDataParams params = new ZGHYSubmitExtendDataParams();
				//角色信息
				params.put("serverId", zone);
				params.put("serverName", zone);
				params.put("nickName", playerName);
				params.put("level", level);

				// 渠道平台用户信息
				params.put("userId", playerId);
				params.put("userName", "");
				params.put("Extension", "" );
				params.put("playerId", playerId);

				// 其他用户信息
				params.put("MoneyNum",0);
				params.put("RoleCreateTime",0);
				params.put("GuildId",null);
				params.put("GuildName",null);
				params.put("GuildLevel",0);
				params.put("GuildLeader",null);
				params.put("Guildroleid",0);
				params.put("Guildrolename","无");

				params.put("Power",0);
				params.put("Professionid",0);
				params.put("Profession","无");
				params.put("Gender","无");
				params.put("Professionroleid",0);
				params.put("Professionrolename","无");
				params.put("vipLevel",vip);

				ZGHYSDKManager.submitExtendData(params, 4);
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The SDK sees results before the framework's default handling.
		ZGHYSDKManager.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ZGHYSDKManager.onStart(this);
	}

	/**
	 * On return from the background, permissions are requested again, which covers coming back
	 * from the settings screen opened for denied permissions. The result is not used here. The
	 * settings prompt is then closed, and the resume and focus handlers are called directly.
	 * Because onResume is invoked here first, a pending isPaying is consumed by this call, not by
	 * the framework's later onResume.
	 */
	@Override
	protected void onRestart() {
		//从设置界面返回时重新检查权限
		RequestSelfAndSdkPermissions(PERMISSIONS, PERMISSION_CODE);
		DialogHelper.closeAppDetailSetting();
		super.onRestart();
		ZGHYSDKManager.onRestart(this);
		onResume();
		onWindowFocusChanged(true);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ZGHYSDKManager.onStop(this);
		// Pause and focus loss are invoked directly on stop, in addition to the framework's
		// onPause that ran before onStop.
		onPause();
		onWindowFocusChanged(false);
	}
	
	/**
	 * Empty; calling it has no effect.
	 */
	public void ShowLoading(){
		
	}
	
	public boolean _SDKQuit(){
		return true;
	}
	
	/**
	 * These three hooks are empty and ignore their arguments.
	 */
	public void OnLogin(String loginInfo){}
	public void OnCharging(String loginInfo, String appId, String productId){}
	public void OnRegister(String loginInfo){}

	/**
	 * Constant answers the game can query: the SDK is enabled, two fixed name strings are
	 * returned, and pay checking is on.
	 */
	public boolean enableSDK() { return true; }
	public String loginUrl() {
		return	"zghyLogin";
	}

	public String payCheckUrl() {
		return "upOrderToZghy";
	}
	/**
	 * googleInit returns an empty string, and _subChannel always returns "android".
	 */
	public String googleInit(){
		return "";
	}
	
	public String _subChannel() {
		return	"android";
	}
	
	public boolean needCheckPay() {
		return true;
	}
	
	/**
	 * Independent of the buglyAppId field that onCreate passes to CrashReport.
	 */
	public String _buglyAppid(){
		return "YOUR_GAME_BUGLY_APP_ID"; //fill Apply from Bugly.qq.com
	}
		
	/** 
	 **************Below is zghy need********/
	private String buglyAppId = "YOUR_BUGLY_APP_ID";
	/**
	 * SDK参数设置
	 */
	private void initSdk() {
		//--------------------------------------------------------------------------------------

		//zghy方 请注意不要随便变动以下代码
		//1、登录监听

		OnZGHYLoginListener loginListener = new OnZGHYLoginListener(){

			@Override
			public void loginSuccess(String nickName, String userID, ZGHYNotices notices) {
				Toast.makeText(UnityPlayerActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
				// The game receives nickName;userID;app_id, for example "Ann;1001;7"; app_id is
				// whatever initSdk cached.
				String arg="" + nickName +";" + userID + ";" + app_id;
				//直接回调登陆成功即可
				UnityPlayer.UnitySendMessage(gameObj, loginSuccess, arg);
			}

			@Override
			public void loginError(int code, String errorMsg) {
				// Only a toast; no message goes to the game.
				Toast.makeText(UnityPlayerActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
			}
		};

		//2、注销监听
		OnZGHYLogoutListener logoutListener = new OnZGHYLogoutListener() {

			// Reports the cached role as logged out, with tracking type 2 and extend type 5. It
			// then sends the literal method name ConfirmQuit to gameObj, not the doLogout name
			// from _init. Unlike the back-login listener, it runs on the calling thread without a
			// UI post.
			@Override
			public void logoutSuccess(int code, String listener, String msg) {
				//注销成功

				//设置统计存储扩展数据参数
				final ZGHYParams params = new ZGHYParams();
				params.put("userId", playerId);
				params.put("serverId", zone);
				params.put("playerId", playerId);
				params.put("nickName", playerName);
				params.put("level",level);
				params.put("vipLevel",vipLevel);

				ZGHYSDKManager.userAccountConditionTracking(params,2);
				ZGHYSDKManager.roleConditionTracking(params,2);

				//上报服务器
				ZGHYSubmitExtendDataParams params1 = new ZGHYSubmitExtendDataParams();
				//角色信息
				params1.put("serverId", zone);						        // 当前登录的游戏服务器代码   必传
				params1.put("serverName", zone);							    // 当前登录的游戏服务器名称    必传
				params1.put("nickName", playerName);							// 当前登录的游戏角色名称  必传
				params1.put("level", level);								// 当前登录的游戏角色等级  必传

				// 渠道平台用户信息
				params1.put("userId", playerId);										//用户Account
				params1.put("userName", "");									//用户名称
				params1.put("Extension", "" );
				params1.put("playerId", playerId);

				// 其他用户信息
				params1.put("MoneyNum",0);								        //游戏中的货币数量
				params1.put("RoleCreateTime",0);		// 角色创建时间
				params1.put("GuildId",null);									// 游戏中的公会 ID   可选
				params1.put("GuildName",null);								// 游戏中的公会名称（帮会）   可选
				params1.put("GuildLevel",0);															// 公会等级 可选
				params1.put("GuildLeader",null);                                                            // 公会会长ID
				params1.put("Guildroleid",0);
				params1.put("Guildrolename","无");                                                          //游戏中的公会职位

				params1.put("Power",0);                                                                     //玩家角色的战斗力
				params1.put("Professionid",0);                                                              //玩家角色的职业
				params1.put("Profession","无");
				params1.put("Gender","无");                                                                 //玩家角色的性别
				params1.put("Professionroleid",0);                                                          //玩家角色的天赋
				params1.put("Professionrolename","无");                                                     //玩家角色的天赋名称
				params1.put("vipLevel",vipLevel);                                                                  //vip或月卡

				ZGHYSDKManager.submitExtendData(params1, 5);					//注销账号
				UnityPlayer.UnitySendMessage(gameObj, "ConfirmQuit", "");
				Toast.makeText(UnityPlayerActivity.this, "登出成功", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void logoutError(int code, String listener, String msg) {
				//注销失败
			}
		};

		//3、初始化监听
		OnZGHYInitListener initListener = new OnZGHYInitListener() {

			@Override
			public void initSuccess(String s, String s1) {
				// Both init callbacks only show a toast; the game is not told.
				Toast.makeText(UnityPlayerActivity.this, "初始化成功", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void initError(String s, String s1) {
				Toast.makeText(UnityPlayerActivity.this, "初始化失败", Toast.LENGTH_SHORT).show();
			}

		};

		//4、充值监听
		OnZGHYPaymentListener paymentListener = new OnZGHYPaymentListener() {
			// On success, the cached role is submitted as extend type 10 and the game's paySuccess
			// method is called with an empty argument; the order id and amount are not passed on.
			@Override
			public void success(String s, Integer integer) {
				//支付成功
				//上报扩展数据
				ZGHYSubmitExtendDataParams params1 = new ZGHYSubmitExtendDataParams();
				//角色信息
				params1.put("serverId", zone);						        // 当前登录的游戏服务器代码   必传
				params1.put("serverName", zone);							    // 当前登录的游戏服务器名称    必传
				params1.put("nickName", playerName);							// 当前登录的游戏角色名称  必传
				params1.put("level", level);								// 当前登录的游戏角色等级  必传

				// 渠道平台用户信息
				params1.put("userId", playerId);										//用户Account
				params1.put("userName", "");									//用户名称
				params1.put("Extension", "" );
				params1.put("playerId", playerId);

				// 其他用户信息
				params1.put("MoneyNum",0);								        //游戏中的货币数量
				params1.put("RoleCreateTime",0);		// 角色创建时间
				params1.put("GuildId",null);									// 游戏中的公会 ID   可选
				params1.put("GuildName",null);								// 游戏中的公会名称（帮会）   可选
				params1.put("GuildLevel",0);															// 公会等级 可选
				params1.put("GuildLeader",null);                                                            // 公会会长ID
				params1.put("Guildroleid",0);
				params1.put("Guildrolename","无");                                                          //游戏中的公会职位

				params1.put("Power",0);                                                                     //玩家角色的战斗力
				params1.put("Professionid",0);                                                              //玩家角色的职业
				params1.put("Profession","无");
				params1.put("Gender","无");                                                                 //玩家角色的性别
				params1.put("Professionroleid",0);                                                          //玩家角色的天赋
				params1.put("Professionrolename","无");                                                     //玩家角色的天赋名称
				params1.put("vipLevel",vipLevel);                                                                  //vip或月卡

				ZGHYSDKManager.submitExtendData(params1, 10);					//充值统计
				//通知游戏支付成功，paySuccess为接收回调的方法名
				UnityPlayer.UnitySendMessage(gameObj, paySuccess, "");

			}

			@Override
			public void failure(int code, String s, Integer integer) {
				// Failure details are dropped; the game only gets payFail with an empty argument.
				UnityPlayer.UnitySendMessage(gameObj, payFail, "");
			}
		};

		//5、分享监听
		OnZGHYShareListener shareListener = new OnZGHYShareListener() {
			// All three share callbacks are empty.
			@Override
			public void onShareSuccess(String s) {
				//分享成功
			}

			@Override
			public void onShareFailure(String s) {
				//分享失败
			}

			@Override
			public void onShareCancel(String s) {

				//取消分享

			}
		};

		OnZGHYBackLoginListener backLoginListener = new OnZGHYBackLoginListener() {
			@Override
			public void logoutSuccess(int i, String s, String s1) {
				// Same tracking and extend reports as logoutListener, but posted to the UI thread
				// and ending with the doLogout method registered by _init.
				UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						//注销成功

						//设置统计存储扩展数据参数
						final ZGHYParams params = new ZGHYParams();
						params.put("userId", playerId);
						params.put("serverId", zone);
						params.put("playerId", playerId);//playerId
						params.put("nickName", playerName);
						params.put("level",level);
						params.put("vipLevel",vipLevel);

						ZGHYSDKManager.userAccountConditionTracking(params,2);
						ZGHYSDKManager.roleConditionTracking(params,2);

						//上报服务器
						ZGHYSubmitExtendDataParams params1 = new ZGHYSubmitExtendDataParams();
						//角色信息
						params1.put("serverId", zone);						        // 当前登录的游戏服务器代码   必传
						params1.put("serverName", zone);							    // 当前登录的游戏服务器名称    必传
						params1.put("nickName", playerName);							// 当前登录的游戏角色名称  必传
						params1.put("level", level);								// 当前登录的游戏角色等级  必传

						// 渠道平台用户信息
						params1.put("userId", playerId);										//用户Account
						params1.put("userName", "");									//用户名称
						params1.put("Extension", "" );
						params1.put("playerId", playerId);

						// 其他用户信息
						params1.put("MoneyNum",0);								        //游戏中的货币数量
						params1.put("RoleCreateTime",0);		// 角色创建时间
						params1.put("GuildId",null);									// 游戏中的公会 ID   可选
						params1.put("GuildName",null);								// 游戏中的公会名称（帮会）   可选
						params1.put("GuildLevel",0);															// 公会等级 可选
						params1.put("GuildLeader",null);                                                            // 公会会长ID
						params1.put("Guildroleid",0);
						params1.put("Guildrolename","无");                                                          //游戏中的公会职位

						params1.put("Power",0);                                                                     //玩家角色的战斗力
						params1.put("Professionid",0);                                                              //玩家角色的职业
						params1.put("Profession","无");
						params1.put("Gender","无");                                                                 //玩家角色的性别
						params1.put("Professionroleid",0);                                                          //玩家角色的天赋
						params1.put("Professionrolename","无");                                                     //玩家角色的天赋名称
						params1.put("vipLevel",vipLevel);                                                                  //vip或月卡

						ZGHYSDKManager.submitExtendData(params1, 5);					//注销账号
						UnityPlayer.UnitySendMessage(gameObj, doLogout, "");
					}
				});
			}

			@Override
			public void logoutError(int i, String s, String s1) {

			}
		};
		//6、注册回调监听接口，不需要修改
		ZGHYCallBack back = new ZGHYCallBack();
		// initSdk can run from onCreate or later from onRequestPermissionsResult. In either case,
		// these anonymous listeners read the role fields and message names when a callback fires,
		// not when they are registered, so values set later by _init and _enterGame are the ones
		// used.
		back.setOnZGHYBackLoginListener(backLoginListener);
		back.setOnZGHYPaymentListener(paymentListener);
		back.setOnZGHYShareListener(shareListener);
		back.setOnZGHYLoginListener(loginListener);
		back.setOnZGHYLogoutListener(logoutListener);
		back.setOnZGHYInitListener(initListener);


		//zghy方 请注意该接口不要随便变动
		// 初始化sdk
		ZGHYSDKManager.init(this, back);
		//调用SDK onCreate
		ZGHYSDKManager.onCreate(this);



		//是否直接跳转到登录界面：true直接跳转登录界面，false表示跳转zghyLogo界面后到登录界面
		ZGHYSDKManager.setDirectLogin(false);

		// Cached for the login-success message.
		app_id = ZGHYSDKManager.getAppID();
	}

	//请求权限
	private boolean RequestSelfAndSdkPermissions(String[] permissions, int requestCode) {
		// The SDK narrows the list to denied permissions, and only those are requested; onCreate
		// treats a true result as ready to initialize.
		List<String> deniedPers = CheckSelfAndSdkDeniedPermission(permissions);
		return PermissionManager.getInstance().checkAndRequestPermission(this, requestCode, deniedPers.toArray(new String[deniedPers.size()]));
	}

	private List<String> CheckSelfAndSdkDeniedPermission(String[] permissions) {
		return ZGHYSDKManager.checkRequiredPermission(this, permissions);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only results for this activity's own code are handled here. If any permission is still
		// denied, the app settings screen is opened and initSdk waits; onRestart checks again on
		// return.
		if (requestCode == PERMISSION_CODE) {
			boolean deniedPermission = PermissionManager.getInstance().checkPermissionDenied(this, PERMISSION_CODE);
			if (deniedPermission) {
				PermissionManager.getInstance().openAppDetailSetting(this);
			} else {
				if (DialogHelper.appDetailSettingIsShowing()) {
					DialogHelper.closeAppDetailSetting();
				}
				// Initializes the SDK once this activity's own request has no denials left.
				initSdk();
			}
		} else {
			//第三方SDK的权限回调
			ZGHYSDKManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	/**
	 * 存储数据
	 *
	 * @param key   对应的Key
	 * @param value 对应的Value值
	 */
	private void saveDataToPref(String spName, String key, String value) {
		// All three pref helpers act on payInfoSp and do nothing, or return empty, until onCreate
		// has opened it.
		if(payInfoSp==null){
			return;
		}
		SharedPreferences.Editor editor = payInfoSp.edit();
		editor.putString(key, value);
		// apply makes the entry readable at once and writes it to disk in the background.
		editor.apply();
	}

	/**
	 * 根据Key获取Value，无对应值返回空字符串
	 *
	 * @param key
	 * @return 存储的值
	 */
	private String getSaveDataFromPref(String spName, String key) {
		if (payInfoSp == null) {
			return "";
		}
		// A missing key gives the empty string rather than null.
		String result = payInfoSp.getString(key, "");
		return result;
	}

	/**
	 * 根据Key移除存储信息
	 *
	 * @param key
	 */
	private void removeSaveDataFromPref(String spName, String key) {
		if (payInfoSp == null) {
			return;
		}
		SharedPreferences.Editor editor = payInfoSp.edit();
		editor.remove(key);
		editor.apply();
	}
}
