/*
 * The notice that comes with a login, built with its Builder.
 */
package com.zenvovel.zghysdk.entity;

import com.game.sdk.domain.NotProguard;

/**
 * Fields are set only through Builder, which writes into a single instance that create returns
 * itself, so reusing a builder after create changes the notice already handed out.
 */
@NotProguard
public class ZGHYNotices {
    private String title;
    private String content;
    /**
     * The time is kept as text, and no format is checked.
     */
    private String time;

    @NotProguard
    public static class Builder {
        private final ZGHYNotices notices = new ZGHYNotices();

        public Builder setTitle(String title) {
            notices.title = title;
            return this;
        }

        public Builder setContent(String content) {
            notices.content = content;
            return this;
        }

        public Builder setTime(String time) {
            notices.time = time;
            return this;
        }

        public ZGHYNotices create() {
            return notices;
        }
    }
}
