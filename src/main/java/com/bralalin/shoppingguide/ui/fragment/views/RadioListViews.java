/*
 * View contract for a list keyed by a category tag, with an order RadioGroup, a grid layout
 * manager, a count view, empty and load layouts and a retry button, on top of ListViews.
 */
package com.bralalin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bralalin.shoppingguide.ui.widget.BetterRecyclerView;

public interface RadioListViews extends ListViews {
    String getCategoryTag();

    BetterRecyclerView getRecyclerView();

    /**
     * Kept apart from RadioGridViews.getRadioGroup; this group is named for the ordering of the
     * list.
     */
    RadioGroup getOrderRadioGroup();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getTopLayout();

    LinearLayout getHeaderLayout();

    GridLayoutManager getLayoutManager();

    Activity getActivity();

    TextView getTitleView();

    TextView getCountView();

    LinearLayout getFooterLayout();

    LinearLayout getEmptyLayout();

    LinearLayout getLoadLayout();

    Button getRetryButton();


}
