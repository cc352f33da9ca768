/*
 * Operations the category goods fragment calls on its presenter.
 */
package com.bralalin.shoppingguide.presenter.fragment.contract;

/**
 * 今日上新-分类商品列表
 */
public interface CategoryPresenter {
    void updatePosition(int position);

    void initViews();

    void initListeners();

    /** 70002首次加载，70001下拉刷新 */
    void requestData(int code);
}
