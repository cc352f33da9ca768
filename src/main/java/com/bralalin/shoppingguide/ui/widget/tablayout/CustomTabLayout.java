/*
 * Builds one equal-width text tab per item and keeps selection in step with a pager in both
 * directions. A tab click sets the pager's current item, and the pager's page-selected callback
 * marks the child at that index as selected. The two unused scroll callbacks exist only to satisfy
 * the listener interface.
 */
package com.bralalin.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app133443.R;

import java.util.List;

/**
 * 标签栏：每个TabItem一个标签；点击标签切换ViewPager页面，页面切换时选中对应标签
 */
public class CustomTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(final ViewPager viewPager, List<TabItem> tabItems) {
        // Clearing the old tabs first lets a repeated call rebuild the row instead of appending to
        // it.
        removeAllViews();
        for (int i = 0; i < tabItems.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabItems.get(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColorStateList(R.color.tab_text, null));
            // The loop index is copied into a final local, so each click listener keeps its own
            // tab's position.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 shares the row equally: six tabs on a 360-pixel row get 60
            // pixels each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(this);
        // Marks the tab of the page already shown, because the listener only reports later
        // changes.
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        // Selection goes by child index, so tab order must match page order. A position past the
        // last tab leaves no tab selected.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
