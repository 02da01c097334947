/*
 * Stand-in for the sign-in platform's retry view: a title, a message and a button whose click
 * calls retry().
 */
package com.game.sdk.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class HuoRetryView extends LinearLayout {
    private final TextView title;
    private final TextView msg;
    private final Button button;

    public HuoRetryView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        title = new TextView(context);
        msg = new TextView(context);
        button = new Button(context);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        });
        addView(title);
        addView(msg);
        addView(button);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setMsg(String text) {
        msg.setText(text);
    }

    public void setBtText(String text) {
        button.setText(text);
    }

    public abstract void retry();
}
