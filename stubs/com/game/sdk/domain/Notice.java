/*
 * Stand-in for the sign-in and billing platform SDK: the notice that comes with a login.
 */
package com.game.sdk.domain;

public class Notice {
    private String title;
    private String content;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
