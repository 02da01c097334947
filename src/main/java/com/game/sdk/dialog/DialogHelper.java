/*
 * Shows the SDK's modal prompts: an exit confirmation, a permission-settings reminder and a
 * network-failure retry dialog. Only the permission reminder is kept in a static field, so
 * showAppDetailSetting, appDetailSettingIsShowing and closeAppDetailSetting all act on that one
 * instance. The other two dialogs are built on each call, are not stored, and close through their
 * own buttons or keys.
 */
package com.game.sdk.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import com.zenvovel.zghysdk.util.LogUtils;
import com.game.sdk.util.MResource;
import com.game.sdk.view.HuoRetryView;

public class DialogHelper {
    private static final String TAG = "DialogHelper";
    /**
     * Keeps the reminder dialog, and with it its Context, until closeAppDetailSetting or the next
     * showAppDetailSetting clears it.
     */
    private static AlertDialog appDetailSettingDialog;

    //退出游戏
    public static void showExitDialog(Context context, DialogInterface.OnClickListener ok,
                                      DialogInterface.OnClickListener cancel){
        // On a null context or ok listener nothing is shown, and the caller learns of it only
        // through the log.
        if (context == null){
            Log.e(TAG,"create exit dialog failed, context can not be null");
            return;
        }
        if (ok == null){
            Log.e(TAG,"create exit dialog failed, ok listener can not be null");
            return;
        }


        // The positive button, labelled cancel, gets the cancel listener, and the negative button,
        // labelled confirm, gets ok. Because the dialog is cancelable, the back key closes it
        // without calling either listener.
        new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle("提示")
                .setMessage("确认退出游戏？")
                .setCancelable(true)
                .setPositiveButton("取消",cancel)
                .setNegativeButton("确认", ok)
                .show();

    }



    /**
     * 手动权限授权提示框
     * @param context 上下文
     */
    public static void showAppDetailSetting( Context context, DialogInterface.OnClickListener ok,
                                             DialogInterface.OnClickListener cancel) {

        // Any earlier reminder is dismissed first, so reminders never stack and the field always
        // holds the newest one.
        if (appDetailSettingDialog != null){
            appDetailSettingDialog.dismiss();
            appDetailSettingDialog = null;
        }
        // Not cancelable, so the user must press one of the buttons. Button presses dismiss the
        // dialog but leave this field set.
        appDetailSettingDialog = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle("提示")
                .setMessage("应用正常运行需要获取相应权限,请到\"应用详情 - 权限\" 中授权")
                .setCancelable(false)
                .setPositiveButton("取消",cancel)
                .setNegativeButton("去手动授权", ok)
                .show();

    }

    /**
     * 权限设置是否显示
     * @return true 展示中
     */
    public static boolean appDetailSettingIsShowing(){
        // The isShowing check is needed because dismissal by a button leaves the field non-null.
        return appDetailSettingDialog != null && appDetailSettingDialog.isShowing();
    }

    /**
     * 关闭权限设置
     */
    public static void closeAppDetailSetting(){
        if (appDetailSettingDialog != null){
            appDetailSettingDialog.dismiss();
            appDetailSettingDialog = null;
        }
    }

    public static void showLoginFailDialog(Context context, final RetryListener listener){
        if (context == null){
            LogUtils.e("create exit dialog failed, context can not be null");
            return;
        }
        if (listener == null){
            LogUtils.e("create exit dialog failed, listener listener can not be null");
            return;
        }

        // The dialog style is looked up by resource name at runtime.
        final Dialog dialog  = new Dialog(context, MResource.getIdByName(context,"style","huo_sdk_customDialog"));

        HuoRetryView retryView = new HuoRetryView(context) {
            @Override
            public void retry() {
                // The caller's retry runs before the dialog is dismissed.
                listener.retry();
                dialog.dismiss();

            }
        };
        retryView.setTitle("提示");
        retryView.setMsg("网络异常，请检查网络状态");
        retryView.setBtText("重新登陆");

        dialog.setContentView(retryView);

        // With outside touches ignored, only the retry button or the back key closes this dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The key action is not checked, so this runs for both key-down and key-up.
                // Returning false leaves the event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    dialog.dismiss();
                }
                return false;
            }
        });
        dialog.show();

    }

    /**
     * Implemented by callers of showLoginFailDialog to restart login when the retry button is
     * pressed.
     */
    public interface RetryListener{
        void retry();
    }
}
