package com.bralalin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bralalin.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * View contract for a list page using a linear layout manager, for one goods type.
 */
public interface LinearPageViews extends ListViews {
    BetterRecyclerView getRecyclerView();

    /**
     * The goods type (the sale day) that the list shows.
     */
    int getGoodsType();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getTopLayout();

    RelativeLayout getMiddleLayout();

    LinearLayout getHeaderLayout();

    LinearLayoutManager getLayoutManager();

    Activity getActivity();

    TextView getTitleView();

    TextView getCountView();

    LinearLayout getFooterLayout();

    LinearLayout getEmptyLayout();

    LinearLayout getLoadLayout();

    Button getRetryButton();
}
