/*
 * Lists the goods of one category, where the category id comes from the views. It adds sort and
 * retry listeners, both with the first-load code 70002.
 */
package com.bralalin.shoppingguide.presenter.fragment;

import android.view.View;

import com.bralalin.shoppingguide.presenter.base.GoodsListPresenter;
import com.bralalin.shoppingguide.presenter.fragment.contract.CategoryPresenter;
import com.bralalin.shoppingguide.ui.fragment.views.RadioGridViews;

/**
 * 今日上新-分类商品列表：按分类id加载，可排序
 */
public class CategoryPresenterImpl extends GoodsListPresenter<RadioGridViews> implements CategoryPresenter {

    public CategoryPresenterImpl(RadioGridViews views) {
        super(views, views.getLoadLayout());
    }

    @Override
    protected String query() {
        // The id is appended without encoding.
        return "goods?cid=" + views.getCategoryId();
    }

    @Override
    public void updatePosition(int position) {
        requestPage(position);
    }

    @Override
    public void initViews() {
        // Clears rows and total, so a reused view does not show the previous category's goods.
        views.getEmptyLayout().setVisibility(View.GONE);
        clearData();
    }

    @Override
    public void initListeners() {
        // 70002 is not CODE_REFRESH, so sorting and retrying show the loading layout.
        listenOrder(views.getRadioGroup(), 70002);
        listenRetry(views.getRetryButton(), 70002);
    }

    @Override
    public void requestData(int code) {
        loadGoods(code);
    }
}
