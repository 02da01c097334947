/*
 * Receives WeChat SDK responses and passes each one unchanged to WXResultActivity's handling.
 */
package com.telrelia.lyzr.wxapi;

import com.game.sdk.plugin.sdklogin.WXResultActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXEntryActivity extends WXResultActivity {
    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
    }
}
