/*
 * Process-wide switches of the statistics reporters, set from the init params.
 */
package com.common.sdk;

public class StatistEvent {
    public static boolean IS_OPEN_SHARE_STATISTICS = false;
    public static boolean IS_OPEN_REYUN_STATISTICS = false;
    public static boolean IS_OPEN_GUANG_DIAN_TONG_STATISTICS = false;
    public static boolean IS_OPEN_TOU_TIAO_STATISTICS = false;
    public static boolean IS_OPEN_REYUN_OPRATE_STATISTICS = false;
}
