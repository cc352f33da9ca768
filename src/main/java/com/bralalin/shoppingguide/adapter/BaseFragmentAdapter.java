/*
 * Feeds a ViewPager from two parallel lists given through setData: fragment i becomes page i, and
 * title i becomes its tab text. Until setData is called, both lists are empty and the pager shows
 * no pages.
 */
package com.bralalin.shoppingguide.adapter;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.l;

import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用Fragment页面适配器：标题i对应页面i
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fm, Activity activity) {
        super(fm);
    }

    /**
     * Keeps the given lists themselves rather than copies. The page count comes from fragments
     * alone, so titles must hold at least as many entries, because getPageTitle indexes it with
     * the same position.
     */
    public void setData(List<String> titles, List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public l getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
