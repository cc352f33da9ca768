package com.bralalin.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;
import com.bralalin.shoppingguide.ui.widget.DragFloatView;
import com.bralalin.shoppingguide.ui.widget.HackyViewPager;
import com.bralalin.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * View contract for the main page: pager with tabs, grid, floating views, the error layout and
 * the indicator cut line.
 */
public interface MainViews {
    LinearLayout getHeaderLayout();

    TextView getHotSearchView();

    ImageView getCoverImage();

    Activity getActivity();

    /**
     * Exposes the hosting fragment so callers can reach fragment-scoped services, not just the
     * Activity.
     */
    BaseFragment getFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    GridView getGridView();

    LinearLayout getErrorReloadLayout();

    ImageView getFloatAdImage();

    DragFloatView getFloatView();

    View getIndicatorCutLine();
}
