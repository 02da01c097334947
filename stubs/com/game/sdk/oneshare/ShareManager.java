/*
 * Stand-in for the sign-in platform's social share panel: showShare lists the platforms to share
 * to under the share title, and a pick is logged under "ZenvovelSDK"; nothing is sent.
 */
package com.game.sdk.oneshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.game.sdk.entity.ZGHYShareParams;

public class ShareManager {
    private static final String TAG = "ZenvovelSDK";
    private static final String[] PLATFORMS = {"QQ", "QZone", "SinaWeibo", "Wechat", "WechatMoments"};

    private final Context context;
    private final ZGHYShareParams shareParams;
    private AlertDialog dialog;

    private ShareManager(Context context, ZGHYShareParams shareParams) {
        this.context = context;
        this.shareParams = shareParams;
    }

    public static ShareManager instance(Context context, ZGHYShareParams shareParams) {
        return new ShareManager(context, shareParams);
    }

    public void showShare() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(shareParams.getTitle())
                .setItems(PLATFORMS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i(TAG, "share to " + PLATFORMS[which] + ": " + shareParams.getText());
                    }
                })
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "share onActivityResult " + requestCode + " " + resultCode);
    }

    public void recycle() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
