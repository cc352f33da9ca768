/*
 * Stand-in for the support library's LinearLayoutManager: one item a row.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    /**
     * Orientation and reverseLayout are ignored here, unlike the library.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    /** The position of the last item in view, -1 when none is. */
    public int m() {
        int bottom = recyclerView.getScrollY() + recyclerView.getHeight();
        int last = -1;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            if (recyclerView.getChildAt(i).getTop() < bottom) {
                last = i;
            }
        }
        return last;
    }
}
