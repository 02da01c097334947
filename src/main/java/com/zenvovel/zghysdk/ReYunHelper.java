/*
 * Sends a named event to ReYun Tracking while ReYun statistics are switched on.
 */
package com.zenvovel.zghysdk;

import com.common.sdk.StatistEvent;
import com.reyun.tracking.sdk.Tracking;

public class ReYunHelper {

    public static void setEvent(String eventName) {
        if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
            Tracking.setEvent(eventName);
        }
    }
}
