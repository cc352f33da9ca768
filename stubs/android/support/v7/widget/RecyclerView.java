/*
 * Stand-in for the support library's RecyclerView. It makes a view for every item that its adapter
 * gives (no recycling), lays them out row by row in the spans of its layout manager with the offsets
 * that its item decorations set, scrolls vertically on drag or to a position, and tells its scroll
 * listeners.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one view for each adapter item, stacks them in rows of the layout manager's span count
 * with the summed decoration offsets, and scrolls vertically within the content height.
 */
public class RecyclerView extends ViewGroup {
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layoutManager;
    private int contentHeight;
    private float downY;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Every item is laid out whatever its size, so this changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        layout.recyclerView = this;
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        bindAll();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public int getChildAdapterPosition(View child) {
        return indexOfChild(child);
    }

    public void scrollToPosition(int position) {
        if (position < getChildCount()) {
            scrollTo(0, getChildAt(position).getTop());
        }
    }

    @SuppressWarnings("unchecked")
    private void bindAll() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
        // Every rebind, notifyDataSetChanged included, goes back to the top here, while the
        // support library keeps the scroll position.
        scrollTo(0, 0);
    }

    /** Measures the items, or lays them out, and answers the height of them all. */
    private int arrange(int width, boolean layOut) {
        int spans = layoutManager == null ? 1 : layoutManager.getSpanCount();
        int span = width / spans;
        int top = 0;
        int row = 0;
        Rect offsets = new Rect();
        Rect each = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            offsets.setEmpty();
            // Decorations are asked only for offsets and never to draw, unlike the support
            // library, which calls their onDraw and onDrawOver.
            for (ItemDecoration decoration : decorations) {
                each.setEmpty();
                decoration.getItemOffsets(each, child, this);
                offsets.set(offsets.left + each.left, offsets.top + each.top,
                        offsets.right + each.right, offsets.bottom + each.bottom);
            }
            int left = span * (i % spans) + offsets.left;
            if (layOut) {
                child.layout(left, top + offsets.top, left + child.getMeasuredWidth(),
                        top + offsets.top + child.getMeasuredHeight());
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(span - offsets.left - offsets.right, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
            row = Math.max(row, child.getMeasuredHeight() + offsets.top + offsets.bottom);
            if (i % spans == spans - 1 || i == getChildCount() - 1) {
                top += row;
                row = 0;
            }
        }
        return top;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        contentHeight = arrange(width, false);
        setMeasuredDimension(width, resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(r - l, true);
        scrollTo(0, getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    /**
     * Listeners hear only real scroll changes here, while the support library also calls
     * onScrolled with 0, 0 after a layout.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    /**
     * The content moves only while the finger does; lifting it never flings as the support library
     * does.
     */
    private boolean drag(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = downY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging |= Math.abs(e.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dragging) {
                scrollBy(0, (int) (lastY - e.getY()));
                lastY = e.getY();
            }
        }
        return dragging;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.bindAll();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        int getSpanCount() {
            return 1;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
