/*
 * Stand-in for the support library's GridLayoutManager: spanCount items a row.
 */
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    /**
     * There is no check here; the library throws when spanCount is below 1.
     */
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }
}
