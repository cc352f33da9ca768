/*
 * Clips drawing to a circle centred in the view with a radius of half the shorter side; a 100×60
 * view shows a circle of radius 30 centred at (50, 30).
 */
package com.bralalin.shoppingguide.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：图片裁剪为View内最大的圆
 */
public class AvaterCircleImageView extends ImageView {
    private final Path circle = new Path();

    public AvaterCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circle.reset();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Saving before the clip and restoring after it keeps the clip from affecting later
        // drawing on the same canvas.
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
