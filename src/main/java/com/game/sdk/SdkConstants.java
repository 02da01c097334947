/*
 * Values shared across the SDK: the signed-in platform account and the sub app id.
 */
package com.game.sdk;

public class SdkConstants {
    public static String ZGHY_ACCOUNT;
    public static String HS_SUBAPPID;
}
