package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Replacement of the pull-to-refresh library (served by no registry here): wraps one list.
 * Pulling up when the list can scroll no further calls loadMore() once until finishLoadMore();
 * pulling down at its top calls refresh() once until finishRefresh(), while refreshing is on.
 */
public class PullToRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private BaseRefreshListener listener;
    private boolean canRefresh = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View list = getChildAt(0);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && listener != null && list != null) {
            float dy = ev.getY() - downY;
            if (dy < -touchSlop && !loadingMore && !list.canScrollVertically(1)) {
                loadingMore = true;
                listener.loadMore();
            } else if (dy > touchSlop && canRefresh && !refreshing && !list.canScrollVertically(-1)) {
                refreshing = true;
                listener.refresh();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
