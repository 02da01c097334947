/*
 * Holds the game's listeners that the SDK answers: init, login, logout, back-login, payment and
 * share.
 */
package com.zenvovel.zghysdk.entity;

import com.zenvovel.zghysdk.listener.OnZGHYBackLoginListener;
import com.zenvovel.zghysdk.listener.OnZGHYInitListener;
import com.zenvovel.zghysdk.listener.OnZGHYLoginListener;
import com.zenvovel.zghysdk.listener.OnZGHYLogoutListener;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;
import com.zenvovel.zghysdk.listener.OnZGHYShareListener;
import com.game.sdk.domain.NotProguard;

/**
 * A plain holder: each setter stores one listener and each getter hands it back, with no checks,
 * so any listener the game never sets stays null. The game fills one instance and passes it to the
 * ZGHYSdkManager constructor, which hands the same reference on to the platform manager's init.
 */
@NotProguard
public class ZGHYCallBack {
    /**
     * Null until setOnZGHYInitListener is called; the same holds for every field below.
     */
    private OnZGHYInitListener onZGHYInitListener;
    private OnZGHYLoginListener onZGHYLoginListener;
    private OnZGHYLogoutListener onZGHYLogoutListener;
    private OnZGHYBackLoginListener onZGHYBackLoginListener;
    /**
     * Holds a payment listener, even though pay also takes its own listener per call.
     */
    private OnZGHYPaymentListener onZGHYPaymentListener;
    private OnZGHYShareListener onZGHYShareListener;

    public OnZGHYInitListener getOnZGHYInitListener() {
        return onZGHYInitListener;
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnZGHYInitListener(OnZGHYInitListener onZGHYInitListener) {
        this.onZGHYInitListener = onZGHYInitListener;
    }

    public OnZGHYLoginListener getOnZGHYLoginListener() {
        return onZGHYLoginListener;
    }

    public void setOnZGHYLoginListener(OnZGHYLoginListener onZGHYLoginListener) {
        this.onZGHYLoginListener = onZGHYLoginListener;
    }

    public OnZGHYLogoutListener getOnZGHYLogoutListener() {
        return onZGHYLogoutListener;
    }

    public void setOnZGHYLogoutListener(OnZGHYLogoutListener onZGHYLogoutListener) {
        this.onZGHYLogoutListener = onZGHYLogoutListener;
    }

    public OnZGHYBackLoginListener getOnZGHYBackLoginListener() {
        return onZGHYBackLoginListener;
    }

    public void setOnZGHYBackLoginListener(OnZGHYBackLoginListener onZGHYBackLoginListener) {
        this.onZGHYBackLoginListener = onZGHYBackLoginListener;
    }

    public OnZGHYPaymentListener getOnZGHYPaymentListener() {
        return onZGHYPaymentListener;
    }

    public void setOnZGHYPaymentListener(OnZGHYPaymentListener onZGHYPaymentListener) {
        this.onZGHYPaymentListener = onZGHYPaymentListener;
    }

    /**
     * Stores the share listener; setting it again replaces the previous one.
     */
    public void setOnZGHYShareListener(OnZGHYShareListener onZGHYShareListener) {
        this.onZGHYShareListener = onZGHYShareListener;
    }
}
