/*
 * View contract for a category list shown as a grid with a RadioGroup. It has empty, load and
 * bottom layouts, a retry button and the shared cut line, and it adds these getters to those of
 * ListViews.
 */
package com.bralalin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bralalin.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * 单选+列表的接口
 */

public interface RadioGridViews extends ListViews {

    /**
     * The id of the category that the list shows.
     */
    String getCategoryId();

    /**
     * Typed BetterRecyclerView, whereas RecyclerPageViews exposes a plain RecyclerView.
     */
    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getTopLayout();

    LinearLayout getHeaderLayout();

    /**
     * A GridLayoutManager, so the items are arranged in columns rather than a single column.
     */
    GridLayoutManager getLayoutManager();

    Activity getActivity();

    TextView getTitleView();

    TextView getCountView();

    LinearLayout getFooterLayout();

    RadioGroup getRadioGroup();

    LinearLayout getEmptyLayout();

    LinearLayout getLoadLayout();

    LinearLayout getBottomLayout();

    Button getRetryButton();

    /**
     * The today page's cut line, which every list of that page shares.
     */
    View getCutLine();
}
