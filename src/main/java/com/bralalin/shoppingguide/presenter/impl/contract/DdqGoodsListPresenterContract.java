/*
 * Calls the flash-sale list screen makes on its presenter.
 */
package com.bralalin.shoppingguide.presenter.impl.contract;

/**
 * 咚咚抢商品列表
 */
public interface DdqGoodsListPresenterContract {
    /** 悬浮计数显示的位置 */
    void requestPage(int page);

    void clearData();

    /** 70004首次加载，70001下拉刷新 */
    void loadGoods(int code);
}
