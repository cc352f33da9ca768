/*
 * Converts the spacing from dp to pixels on each call and sets the item offsets by layout type.
 * The gap between two grid columns is split according to whether the adapter position is even.
 */
package com.bralalin.shoppingguide.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表间距(dp)：10001新品速递、10003分类、10006九块九为两列网格，列间与行下留间距；10010咚咚抢为单列，行下留间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int type;
    private final int space;

    public SpaceItemDecoration(int type, int space) {
        this.type = type;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // With space 10 at density 3 this gives 30 pixels. The cast drops any fraction.
        int px = (int) (space * parent.getResources().getDisplayMetrics().density);
        switch (type) {
            case 10001:
            case 10003:
            case 10006:
                boolean leftColumn = parent.getChildAdapterPosition(view) % 2 == 0;
                // Even positions form the left column and get half the gap on their right; odd
                // positions get half on their left. With 30 pixels, each side of the gap gets 15,
                // and every grid item gets the full 30 below it.
                outRect.set(leftColumn ? 0 : px / 2, 0, leftColumn ? px / 2 : 0, px);
                break;
            case 10010:
                outRect.set(0, 0, 0, px);
                break;
            // Any other type leaves outRect as it was passed in.
            default:
                break;
        }
    }
}
