/*
 * Reads what the app and its stand-ins wrote to the log under one tag.
 */
package com.fenbetec.fangzhiqibing;

import org.robolectric.shadows.ShadowLog;

final class Logs {
    static String of(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    static int count(String tag, String line) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            n += item.msg.equals(line) ? 1 : 0;
        }
        return n;
    }
}
