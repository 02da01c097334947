/*
 * Checks and requests Android runtime permissions through one process-wide instance.
 * checkAndRequestPermission gathers the ungranted permissions on API 23 and above and hands them
 * to requestPermission, which records them under the request code before asking the system. The
 * map lets checkPermissionDenied(Activity, int) recheck the same set later, and removeRecord drops
 * it. openAppDetailSetting shows a dialog that either opens the app's system settings page or
 * finishes the activity.
 */
package com.game.sdk.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.zenvovel.zghysdk.util.LogUtils;
import com.game.sdk.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionManager {

    /**
     * Maps a request code to the permissions last requested with it. A second request under the
     * same code replaces the earlier array, and entries stay until removeRecord. The HashMap has
     * no synchronization.
     */
    private Map<Integer, String[]> permissionsKV = new HashMap<>();

    /**
     * The nested holder class is initialized on the first getInstance call, and class
     * initialization runs once, so every caller shares one instance and one map.
     */
    private static final class SingletonHolder {
        private static final PermissionManager INSTANCE = new PermissionManager();
    }

    public static PermissionManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Stops at the first ungranted permission. An empty argument list returns false.
     */
    public boolean checkPermissionDenied(Activity context, String... permissions) {
        boolean denied = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                break;
            }
        }
        return denied;
    }

    /**
     * Returns false for a code that was never recorded or was removed. For example, if code 1 was
     * recorded with two permissions and the second is still ungranted, the loop returns true.
     */
    public boolean checkPermissionDenied(Activity context, int requestCode) {
        if (permissionsKV.containsKey(requestCode)) {
            for (String permission : permissionsKV.get(requestCode)) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public void requestPermission(Activity context, int requestCode, String... permissions) {
        LogUtils.i(" check permission. need to request permission . request code :" + requestCode);
        // The code is recorded before the system call so a later check by code can find which
        // permissions it covered.
        permissionsKV.put(requestCode, permissions);
        ActivityCompat.requestPermissions(context, permissions, requestCode);
    }

    public void removeRecord(int requestCode) {
        permissionsKV.remove(requestCode);
    }

    public void openAppDetailSetting(final Activity activity) {
        LogUtils.i("check permission. request permission result: false. open setting");
        // The first listener opens this package's details screen through a package: URI.
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen off the back stack and out
        // of recents. The second listener dismisses the dialog and finishes the activity.
        DialogHelper.showAppDetailSetting(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.i(" check permission. open app detail setting");
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(intent);
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.i("check permission. cancel open app detail setting");
                dialog.dismiss();
                activity.finish();
            }
        });
    }

    /**
     * Below API 23 it returns true without any check. Otherwise, given A and B with A already
     * granted, it requests only B under requestCode and returns false. The grant result arrives
     * later, not in this call.
     */
    public boolean checkAndRequestPermission(Activity context, int requestCode, String... permissions) {
        boolean isSuccess = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> deniedPermision = PermissionManager.getInstance().getDeniedPermission(context,
                    permissions);
            if (deniedPermision != null && deniedPermision.size() > 0) {
                // request permission
                PermissionManager.getInstance()
                        .requestPermission(context, requestCode,
                                deniedPermision.toArray(new String[deniedPermision.size()]));
                isSuccess = false;
            }
        }
        return isSuccess;
    }

    /**
     * Always returns a list, never null, keeping the permissions in argument order. The list is
     * empty when all are granted.
     */
    public List<String> getDeniedPermission(Activity context, String... permissions) {
        List<String> deniedPermision = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                deniedPermision.add(permission);
            }
        }
        return deniedPermision;
    }
}
