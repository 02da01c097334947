/*
 * Builds one shared ZGHYInitParams from configuration entries returned by StatistXMLParseUtil on
 * first access. getInstance creates the instance once, and its constructor makes a fresh params
 * object and fills it straight away. Filling walks every parsed entry, and the entry's "type"
 * value picks which group of keys is copied into the params; for SHARE one value also goes into a
 * static StatistEvent flag. Callers then read the filled object through getZGHYInitParams. If the
 * XML parse fails, the failure is only logged and the params stay as freshly constructed.
 */
package com.game.sdk;

import android.content.Context;
import android.util.Log;

import com.common.sdk.StatistEvent;
import com.game.sdk.entity.ZGHYDataParam;
import com.game.sdk.entity.ZGHYInitParams;
import com.game.sdk.util.StatistXMLParseUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

public class InitDataManger{
    private static final String TAG = InitDataManger.class.getSimpleName();
    /**
     * Created lazily, so only the Context passed on the first getInstance call is ever used.
     */
    private static InitDataManger instance = null;

    private static ZGHYInitParams m_ZGHYInitParams;


    private InitDataManger(Context context) {
        m_ZGHYInitParams = new ZGHYInitParams();
        initStatistByXML(context);
    }

    /**
     * The context matters only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static InitDataManger getInstance(Context context) {
        if (instance == null) {
            synchronized (InitDataManger.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building an instance.
                if (instance == null)
                    instance = new InitDataManger(context);
            }
        }
        return instance;
    }

    /**
     * 接收xml初始化数据
     */
    private void initStatistByXML(Context _Context) {
        // Only XML and IO errors are caught here. A runtime exception from initStatist escapes the
        // constructor, so the assignment in getInstance never happens and the next call tries
        // again.
        try {
            List<Map<String, String>> statists = StatistXMLParseUtil.parse(_Context);
            Log.e(TAG, "初始化数据获取成功-->");
            initStatist(statists);
        } catch (XmlPullParserException e) {
            Log.e(TAG, "初始化数据获取失败: error-->1");
        } catch (IOException e) {
            Log.e(TAG, "初始化数据获取失败: error-->2-->" + e.getLocalizedMessage());
        }
    }
    private void initStatist(List<Map<String, String>> statists) {
        // Each map is one entry. A later entry of the same type calls the same setters again, so
        // its values replace the earlier ones.
        for (Map<String, String> statist : statists) {
            String statistType = statist.get(ZGHYDataParam.STATIST_TYPE);
            // Types that match no case are skipped. A missing key makes Map.get return null, which
            // is passed on as is. Boolean.parseBoolean(null) gives false, so a missing
            // STATIST_IS_OPEN turns the feature off; "TRUE" gives true and "yes" gives false.
            switch (statistType) {
                case ZGHYDataParam.SHARE: {
                    StatistEvent.IS_OPEN_SHARE_STATISTICS = Boolean.parseBoolean(statist.get(ZGHYDataParam.STATIST_IS_OPEN));
                    m_ZGHYInitParams.setQqLoginAppId(statist.get(ZGHYDataParam.QQFX_ID));
                    m_ZGHYInitParams.setWBLoginAppId(statist.get(ZGHYDataParam.WEIBO_ID));
                    m_ZGHYInitParams.setWxLoginAppId(statist.get(ZGHYDataParam.WEIXIN_ID));
                    break;
                }
                case ZGHYDataParam.PROJECT: {
                    // PROJECT reuses the STATIST_IS_OPEN key as its debug-URL flag.
                    m_ZGHYInitParams.setIsDebugUrl(Boolean.parseBoolean(statist.get(ZGHYDataParam.STATIST_IS_OPEN)));
                    m_ZGHYInitParams.setSubAppId(statist.get(ZGHYDataParam.SUB_APP_ID));
                    m_ZGHYInitParams.setAppid(statist.get(ZGHYDataParam.APP_ID));
                    m_ZGHYInitParams.setClientid(statist.get(ZGHYDataParam.CLIENT_ID));
                    m_ZGHYInitParams.setClientkey(statist.get(ZGHYDataParam.CLIENT_KEY));
                    m_ZGHYInitParams.setZGHYappkey(statist.get(ZGHYDataParam.APP_KEY));
                    m_ZGHYInitParams.setZGHYchannelID(statist.get(ZGHYDataParam.CHANNEL_ID));
                    break;
                }
                case ZGHYDataParam.CHANNEL: {
                    m_ZGHYInitParams.setparam(statist.get(ZGHYDataParam.PARAM));
                    break;
                }
                case ZGHYDataParam.STATIST_TYPE_REYUN: {
                    m_ZGHYInitParams.setNeedReyunStatistics(Boolean.parseBoolean(statist.get(ZGHYDataParam.STATIST_IS_OPEN)));
                    m_ZGHYInitParams.setReyunAppKey(statist.get(ZGHYDataParam.REYUN_APP_KEY));
                    m_ZGHYInitParams.setReyunChannelId(statist.get(ZGHYDataParam.REYUN_CHANNEL_ID));
                    break;
                }
                case ZGHYDataParam.STATIST_TYPE_REYUN_OPERATE: {
                    m_ZGHYInitParams.setNeedReyunOperatStatistics(Boolean.parseBoolean(statist.get(ZGHYDataParam.STATIST_IS_OPEN)));
                    m_ZGHYInitParams.setReyunOperatAppKey(statist.get(ZGHYDataParam.REYUN_OPERATE_APP_KEY));
                    m_ZGHYInitParams.setReyunOperatChannelId(statist.get(ZGHYDataParam.REYUN_OPERATE_CHANNEL_ID));
                    break;
                }
                case ZGHYDataParam.STATIST_TYPE_GDT: {
                    m_ZGHYInitParams.setNeedGuangDianTongStatistics(Boolean.parseBoolean(statist.get(ZGHYDataParam.STATIST_IS_OPEN)));
                    m_ZGHYInitParams.setGdtUserActionSetID(statist.get(ZGHYDataParam.GDT_USER_ACTION_SET_ID));
                    m_ZGHYInitParams.setGdtSecretKey(statist.get(ZGHYDataParam.GDT_SECRET_KEY));
                    break;
                }
                case ZGHYDataParam.STATIST_TYPE_TOUTIAO: {
                    m_ZGHYInitParams.setNeedTouTiaoStaticstics(Boolean.parseBoolean(statist.get(ZGHYDataParam.STATIST_IS_OPEN)));
                    m_ZGHYInitParams.setTouTiaoChannel(statist.get(ZGHYDataParam.TOUTIAO_CHANNEL));
                    m_ZGHYInitParams.setTouTiaoAppName(statist.get(ZGHYDataParam.TOUTIAO_APP_NAME));
                    // TOU_TIAO_A_IA must be decimal integer text ("12" becomes 12). A missing or
                    // non-numeric value throws NumberFormatException, which initStatistByXML does
                    // not catch.
                    m_ZGHYInitParams.setTouTiaoID(Integer.valueOf(statist.get(ZGHYDataParam.TOUTIAO_AID)));
                    m_ZGHYInitParams.setTouTiaoMinAmout(statist.get(ZGHYDataParam.TOUTIAO_MIN_AMOUT));
                    m_ZGHYInitParams.setTouTiaoBaseAmount(statist.get(ZGHYDataParam.TOUTIAO_BASE_AMOUNT));
                    m_ZGHYInitParams.setTouTiaoSelectedAmoutPlan(statist.get(ZGHYDataParam.TOUTIAO_SELECTED_AMOUT_PLAN));
                    break;
                }
                case ZGHYDataParam.STATIST_TYPE_CHUANG_MENG: {
                    m_ZGHYInitParams.setNeedChuangMengStaticstics(Boolean.parseBoolean(statist.get(ZGHYDataParam.STATIST_IS_OPEN)));
                    m_ZGHYInitParams.setChuangMengAppkey(statist.get(ZGHYDataParam.CHUANG_MENG_APP_KEY));
                    m_ZGHYInitParams.setChuangMengPlayId(statist.get(ZGHYDataParam.CHUANG_MENG_PLAY_ID));
                    break;
                }
            }
        }
    }

    /**
     * Returns the shared object itself, not a copy.
     */
    public ZGHYInitParams getZGHYInitParams() {
        return m_ZGHYInitParams;
    }
}
