/*
 * Robolectric tests that drive the game SDK's pieces directly and check what they leave behind:
 * exceptions, dialogs that Robolectric records as shown, permission requests captured by the
 * activity's shadow, and log lines read back through Logs. Most tests build a fresh host activity
 * with host(). Permissions are granted and denied on the shadow of the one Application, so a grant
 * holds for every activity in the test. Several tests also pass a null context or null listener
 * and expect no new dialog and no callback.
 */
package com.fenbetec.fangzhiqibing;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;

import com.game.sdk.dialog.DialogHelper;
import com.game.sdk.permission.PermissionManager;
import com.telrelia.lyzr.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalraVo.zghysdk.TrackingManager;
import com.zenvovel.zghysdk.ZGHYSDKManager;
import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.ui.ZGHYLauncherActivity;
import com.zenvovel.zghysdk.util.NumberUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * The parts the game's calls rest on. Each test class runs in a process of its own (see
 * pom.xml), and no test here runs the SDK's permission check, so the SDK starts here as it does
 * in a new process.
 */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    /**
     * Its shadow is where permissions are granted and denied. Robolectric treats a permission as
     * denied until it is granted there.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Activity host() {
        // setup() runs the activity through create, start and resume and makes it visible, so
        // dialogs shown on it count as shown.
        return Robolectric.buildActivity(ZGHYLauncherActivity.class).setup().get();
    }

    @Test
    public void initBeforeThePermissionCheckThrows() {
        Activity activity = host();
        // assertThrows hands back the thrown exception, so its exact message can be compared as
        // well.
        RuntimeException e = assertThrows(RuntimeException.class, () -> ZGHYSDKManager.init(activity, new ZGHYCallBack()));
        assertEquals("please check permission first", e.getMessage());
    }

    @Test
    public void weChatResponsesReachTheSignInActivity() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        // The expected line uses the "WeChat response type … code …" format, with type 1 from
        // SendAuth.Resp and -2 from ERR_USER_CANCEL. isFinishing then shows that the handler
        // finished the activity.
        assertTrue(Logs.of("ZenvovelSDK").contains("WeChat response type 1 code -2"));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void exitDialogRunsOkOnConfirmAndNeedsAContextAndOk() {
        Activity host = host();
        boolean[] ok = new boolean[1];
        DialogHelper.showExitDialog(host, (dialog, which) -> ok[0] = true, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm label is on the negative button, which is why that button is clicked next.
        assertEquals("确认", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs whatever the click posted to the main looper before ok is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ok[0]);

        DialogHelper.showExitDialog(null, (d, which) -> ok[0] = false, null);
        DialogHelper.showExitDialog(host, null, null);
        // Counts every dialog shown in this test. A count of 1 means neither call above showed
        // one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Still true, so the listener given with the null context was never run.
        assertTrue(ok[0]);
        // Logs.of joins messages with '\n', so this checks that the two messages were logged one
        // right after the other, in this order.
        assertTrue(Logs.of("DialogHelper").contains("context can not be null\ncreate exit dialog failed, ok listener"));
    }

    @Test
    public void onlyOneSettingsReminderShowsAtATime() {
        Activity host = host();
        DialogHelper.showAppDetailSetting(host, null, null);
        Dialog first = ShadowDialog.getLatestDialog();
        DialogHelper.showAppDetailSetting(host, null, null);
        // The second call is expected to dismiss the first reminder rather than stack a second one
        // on top of it.
        assertFalse(first.isShowing());
        assertTrue(DialogHelper.appDetailSettingIsShowing());
        DialogHelper.closeAppDetailSetting();
        assertFalse(DialogHelper.appDetailSettingIsShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void retryDialogCallsTheListenerAndNeedsAContextAndListener() {
        Activity host = host();
        boolean[] retried = new boolean[1];
        DialogHelper.showLoginFailDialog(host, () -> retried[0] = true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The content view's first child is the retry view. Its child 2 is the button, because
        // HuoRetryView adds title, message and button in that order.
        ViewGroup retryView = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        retryView.getChildAt(2).performClick();
        assertTrue(retried[0]);
        // A retry is expected to close the dialog as well as call the listener.
        assertFalse(dialog.isShowing());

        DialogHelper.showLoginFailDialog(null, () -> retried[0] = false);
        DialogHelper.showLoginFailDialog(host, null);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(retried[0]);
    }

    @Test
    public void permissionManagerRecordsAndRechecksByRequestCode() {
        Activity host = host();
        PermissionManager permissions = PermissionManager.getInstance();
        shadowOf(app).grantPermissions(READ_PHONE_STATE);
        // The result keeps the order of the arguments and skips READ_PHONE_STATE, the only one
        // granted.
        assertEquals(Arrays.asList(CAMERA, WRITE_EXTERNAL_STORAGE),
                permissions.getDeniedPermission(host, CAMERA, READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE));
        assertFalse(permissions.checkPermissionDenied(host, READ_PHONE_STATE));
        // True as soon as any one of the given permissions is denied.
        assertTrue(permissions.checkPermissionDenied(host, READ_PHONE_STATE, CAMERA));

        // Returns false because CAMERA is missing, and it requests only the missing ones, under
        // code 7.
        assertFalse(permissions.checkAndRequestPermission(host, 7, READ_PHONE_STATE, CAMERA));
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(new String[]{CAMERA}, request.requestedPermissions);
        // With only a request code given, the check reruns the list recorded for code 7. Here that
        // list is just CAMERA.
        assertTrue(permissions.checkPermissionDenied(host, 7));
        shadowOf(app).grantPermissions(CAMERA);
        assertFalse(permissions.checkPermissionDenied(host, 7));
        shadowOf(app).denyPermissions(CAMERA);
        permissions.removeRecord(7);
        // After removeRecord(7) the code has no list, so it reports nothing denied even though
        // CAMERA is denied again.
        assertFalse(permissions.checkPermissionDenied(host, 7));
        // Everything asked for is granted, so the call returns true.
        assertTrue(permissions.checkAndRequestPermission(host, 8, READ_PHONE_STATE));
    }

    @Test
    public void trackingManagerHandsEachCallToTheTracker() {
        TrackingManager tracking = new TrackingManager(app);
        tracking.initZalraVo("u1");
        // Null name and values are expected to log the event "defalut" with an empty map, spelled
        // as it stands.
        tracking.setEvent(null, null);
        tracking.userAccountConditionTracking(null, 0);
        tracking.userAccountConditionTracking("a1", 1);
        tracking.userAccountConditionTracking("a1", 2);
        tracking.userAccountConditionTracking("a1", 3);
        tracking.roleConditionTracking("u", "p", "n", 1, 0, "s", 2);
        tracking.roleConditionTracking("u", "p", "n", 1, 0, "s", 3);
        // The null order id is expected to appear as "none", and the null account id above appears
        // the same way.
        tracking.paymentConditionTracking(null, 1, 2, null, "prod", 1, "name", 0);

        String tracked = Logs.of("ZalraVo");
        // contains() matches a prefix without the closing brace, so more keys may follow in each
        // logged map.
        assertTrue(tracked.contains("{event=init, accountId=null, appId=YOUR_APP_ID, channelId=YOUR_CHANNEL_ID, subAppId=YOUR_SUB_APP_ID, udid=u1"));
        assertTrue(tracked.contains("{event=defalut, values={}"));
        assertTrue(tracked.contains("{event=account_register, platformAccount=null, accountId=none"));
        assertTrue(tracked.contains("{event=account_login, platformAccount=null, accountId=a1"));
        assertTrue(tracked.contains("{event=account_logout, code=0, accountId=a1"));
        assertTrue(tracked.contains("{event=role_logout, userId=u, playerId=p, nickName=n, level=1, vipLevel=0, serverId=s"));
        assertTrue(tracked.contains("{event=payment_finish, orderId=none, paymentType=1, currencyType=2, currencyAmount=0, productId=prod, respCode=0"));
        // Nine tracking calls were made above, but only seven lines are expected, so two of those
        // calls log nothing.
        assertEquals(7, ShadowLog.getLogsForTag("ZalraVo").size());
    }

    @Test
    public void numbersParseLenientlyToZero() {
        assertEquals(42, NumberUtil.parseInteger("42"));
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so it is expected to give 0, like
        // the unparseable "x" below.
        assertEquals(0, NumberUtil.parseInteger("3000000000"));
        // A delta of 0 demands an exact match.
        assertEquals(0d, NumberUtil.parseDouble("x"), 0d);
        assertEquals(1.5f, NumberUtil.parseFloat("1.5"), 0f);
    }

    @Test
    public void payInfoRoundTripsWithoutTheOrderId() {
        PayInfo info = new PayInfo();
        info.cpOrderId = "o1";
        info.payType = 1;
        info.price = 600;
        info.productId = "p1";
        info.productNum = 2;
        info.productName = "Gold";
        // The fields appear in the order payType, 0, price, productId, productNum, productName.
        // cpOrderId "o1" is not written, so it cannot come back.
        assertEquals("1,0,600,p1,2,Gold", PayInfo.toStr(info));
        PayInfo back = PayInfo.toObj(PayInfo.toStr(info));
        assertEquals(600, back.price);
        assertEquals(2, back.productNum);
        assertEquals("Gold", back.productName);
        assertNull(back.cpOrderId);

        // An empty string gives an object with default values: price 0 and a null productId.
        PayInfo empty = PayInfo.toObj("");
        assertEquals(0, empty.price);
        assertNull(empty.productId);
    }
}
