package com.xdlm.basemodule.widget;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

/**
 * Replacement of the maker's base module: a click listener that drops a repeat click made
 * within a second of the last one it passed on.
 */
public abstract class OnMultiAdClickListener implements View.OnClickListener {
    private static final long INTERVAL = 1000;
    protected final Context context;
    private long lastClick = -INTERVAL;

    public OnMultiAdClickListener(Context context) {
        this.context = context;
    }

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClick >= INTERVAL) {
            lastClick = now;
            onMultiClick(v);
        }
    }
}
