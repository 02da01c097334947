/*
 * Application subclass that stores itself in a static field and, at startup, starts GDT statistics
 * when the init params turn them on.
 */
package com.zenvovel.zghysdk.accesschannel;

import android.app.Application;

import com.zenvovel.zghysdk.domain.statismanager.ZGHYAccessThirdPartySDKManager;
import com.game.sdk.InitDataManger;
import com.game.sdk.entity.ZGHYInitParams;

public class AccessChannelApplication extends Application {

    private static AccessChannelApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else, so getInstance returns null until this point;
        // HuoSDKManagerImpl reads it when it starts ReYun Tracking.
        instance = this;

        ZGHYInitParams zghyInitParams = InitDataManger.getInstance(this).getZGHYInitParams();

        //广点通统计初始化
        if (zghyInitParams.isNeedGuangDianTongStatistics()) {
            String gdtUserActionSetID = zghyInitParams.getGdtUserActionSetID();
            String gdtSecretKey = zghyInitParams.getGdtSecretKey();
            ZGHYAccessThirdPartySDKManager.initGDTStatist(this, gdtUserActionSetID, gdtSecretKey);
        }
    }

    public static AccessChannelApplication getInstance() {
        return instance;
    }
}
