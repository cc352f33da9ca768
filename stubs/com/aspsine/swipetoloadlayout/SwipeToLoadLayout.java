/*
 * Stand-in for SwipeToLoadLayout, the pull-to-refresh layout: its first child is the list
 * (swipe_target). Pulling down while the list is at its top, or setRefreshing(true), starts a
 * refresh and calls the OnRefreshListener; setRefreshing(false) stops it.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        boolean starts = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (starts && listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > 0
                && !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pulled = Math.max(0, ev.getY() - downY);
        getChildAt(0).setTranslationY(ev.getActionMasked() == MotionEvent.ACTION_MOVE ? pulled / 2 : 0);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled > getHeight() / 6f) {
            setRefreshing(true);
        }
        return true;
    }
}
