/*
 * Gives code that works on a goods list one type through which to reach the list page's recycler,
 * refresh layout, surrounding layouts, text views and hosting activity, whatever screen or
 * fragment implements it.
 */
package com.bralalin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 商品列表页共有的View：列表、下拉刷新、悬浮按钮(计数与返回顶部)和空页面
 */
public interface ListViews {
    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getTopLayout();

    LinearLayout getHeaderLayout();

    LinearLayoutManager getLayoutManager();

    Activity getActivity();

    TextView getTitleView();

    TextView getCountView();

    LinearLayout getFooterLayout();

    LinearLayout getEmptyLayout();
}
