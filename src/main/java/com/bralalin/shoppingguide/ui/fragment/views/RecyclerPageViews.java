/*
 * View contract for a grid recycler page with a cut line and an empty layout. Besides getters, it
 * requires reload(), an action that callers can invoke on the implementer.
 */
package com.bralalin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface RecyclerPageViews extends ListViews {
    /**
     * A plain RecyclerView here, while the other list contracts use BetterRecyclerView.
     */
    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getTopLayout();

    LinearLayout getHeaderLayout();

    GridLayoutManager getLayoutManager();

    Activity getActivity();

    TextView getTitleView();

    TextView getCountView();

    LinearLayout getFooterLayout();

    View getCutLine();

    LinearLayout getEmptyLayout();

    void reload();
}
