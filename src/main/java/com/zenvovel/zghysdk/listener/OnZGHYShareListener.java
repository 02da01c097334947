/*
 * Callback contract for a share result: success, failure or cancel, each with a message.
 */
package com.zenvovel.zghysdk.listener;

import com.game.sdk.domain.NotProguard;

@NotProguard
public interface OnZGHYShareListener {
    void onShareSuccess(String msg);

    void onShareFailure(String msg);

    void onShareCancel(String msg);
}
