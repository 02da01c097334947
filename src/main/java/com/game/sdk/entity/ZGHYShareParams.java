/*
 * What the game shares: a title and a text.
 */
package com.game.sdk.entity;

import com.game.sdk.domain.NotProguard;

@NotProguard
public class ZGHYShareParams {
    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
