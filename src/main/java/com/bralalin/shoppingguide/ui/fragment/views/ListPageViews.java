/*
 * View contract for a grid list page that is keyed by a tag and has a price row and a bottom
 * layout. Unlike the sibling contracts, it does not extend ListViews.
 */
package com.bralalin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bralalin.shoppingguide.ui.widget.BetterRecyclerView;

public interface ListPageViews {
    String getTag();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getTopLayout();

    LinearLayout getBottomLayout();

    /**
     * A GridLayoutManager, so the items are laid out in columns.
     */
    GridLayoutManager getLayoutManager();

    Activity getActivity();

    TextView getTitleView();

    TextView getPriceView();

    LinearLayout getPriceLayout();

    LinearLayout getFooterLayout();

    Button getRetryButton();

}
