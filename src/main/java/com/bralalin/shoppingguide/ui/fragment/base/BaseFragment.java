/*
 * Base for the index fragments. onCreateView runs a fixed sequence: the subclass inflates
 * rootView, mActivity is taken from h(), ButterKnife binds the fields, then initView and initData
 * run. The d(boolean) callback sets userVisible and calls either lazyLoad or onInvisible. lazyLoad
 * forwards to loadData.
 */
package com.bralalin.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.l;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends l {
    /**
     * 创建View时记录的Activity
     */
    protected Activity mActivity;
    /**
     * fragment的布局View
     */
    protected View rootView;

    /**
     * Holds the runtime class name, so each subclass instance reports its own full name, for
     * example that of IndexDdqFragment.
     */
    public final String className = getClass().getName();

    protected boolean initialized;

    /**
     * 判断该Fragment是否对用户可见
     */
    protected boolean userVisible;

    protected abstract void loadData();

    protected abstract void initData();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This must come first, because ButterKnife.bind and the return both use rootView, and
        // only inflateView assigns it; an implementation that leaves it null breaks binding.
        inflateView(inflater, container, savedInstanceState);
        mActivity = h();
        ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }

    /**
     * View销毁后，等下次创建View(initData)再加载
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initialized = false;
    }

    /**
     * 用于在Fragment可见时执行的操作
     */
    protected void lazyLoad() {
        loadData();
    }

    /**
     * 用于在Fragment不可见时执行的操作
     */
    protected void onInvisible() {
    }

    /**
     * 绑定view，各自实现
     */
    protected abstract void inflateView(LayoutInflater inflater,
                                        ViewGroup container, Bundle savedInstanceState);

    @Override
    public void d(boolean isVisibleToUser) {
        super.d(isVisibleToUser);

        // The branch follows n(), not the isVisibleToUser argument that was passed up to super.
        if (n()) {// 可见
            userVisible = true;
            lazyLoad();
        } else {// 不可见
            userVisible = false;
            onInvisible();
        }
    }
}
