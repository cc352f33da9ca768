/*
 * Wraps both touch entry points of the pager in the same catch. It logs the exception message
 * under the app's debug tag and reports the event as not handled, so the exception does not
 * propagate.
 */
package com.bralalin.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bralalin.shoppingguide.util.log.LogUtil;

/**
 * 触摸事件中的IllegalArgumentException(多点触控时的pointer index错误)不再使应用崩溃
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            LogUtil.debug("HackyViewPager: " + e.getMessage());
            // Returning false treats the failed event as neither intercepted nor consumed by the
            // pager.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            LogUtil.debug("HackyViewPager: " + e.getMessage());
            return false;
        }
    }
}
