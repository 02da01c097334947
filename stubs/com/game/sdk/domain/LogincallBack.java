/*
 * Stand-in for the sign-in and billing platform SDK: a signed-in account.
 */
package com.game.sdk.domain;

public class LogincallBack {
    public String mem_id;
    public String user_token;
    public Notice notice;
}
