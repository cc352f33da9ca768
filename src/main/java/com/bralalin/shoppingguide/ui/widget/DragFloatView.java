/*
 * Moves a floating layout by translation, not by layout. A press records where the finger sits
 * relative to the current offset. A move past the touch slop starts a drag, which keeps the view
 * inside its parent. A release that never dragged becomes a click. Because every touch is
 * intercepted, child views never get touch events, and clicks go to this view's own listener.
 */
package com.bralalin.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 可拖动的悬浮View：拖动时跟随手指，停在父布局内；未拖动的点按照常响应点击
 */
public class DragFloatView extends FrameLayout {
    private float downX;
    private float downY;
    private boolean dragging;

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Subtracting the current translation makes later moves relative to it, so the
                // view does not jump under the finger on the first move.
                downX = ev.getRawX() - getTranslationX();
                downY = ev.getRawY() - getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getRawX() - downX;
                float y = ev.getRawY() - downY;
                // Once the finger has gone farther than the touch slop from the view's offset, |=
                // keeps dragging true until the next press, even through smaller moves.
                dragging |= Math.hypot(x - getTranslationX(), y - getTranslationY())
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragging) {
                    View parent = (View) getParent();
                    // Clamps the offset so the view stays inside the parent. Left 20, right 120
                    // and parent width 360 give an allowed range of -20 to 240.
                    setTranslationX(Math.max(-getLeft(), Math.min(x, parent.getWidth() - getRight())));
                    setTranslationY(Math.max(-getTop(), Math.min(y, parent.getHeight() - getBottom())));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
