/*
 * Stand-in for the sign-in platform's WeChat sign-in activity: it logs each WeChat request and
 * response under "ZenvovelSDK" and finishes.
 */
package com.game.sdk.plugin.sdklogin;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXResultActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "ZenvovelSDK";

    @Override
    public void onReq(BaseReq baseReq) {
        Log.i(TAG, "WeChat request " + baseReq.getType());
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i(TAG, "WeChat response type " + baseResp.getType() + " code " + baseResp.errCode);
        finish();
    }
}
