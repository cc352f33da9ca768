/*
 * Calls the nine-nine list screen makes on its presenter.
 */
package com.bralalin.shoppingguide.presenter.impl.contract;

/**
 * 九块九商品列表
 */
public interface NineNineListPresenterContract {
    /** 悬浮计数显示的位置 */
    void requestPage(int page);

    void clearData();

    /** 70002首次加载，70001下拉刷新 */
    void loadGoods(int code);
}
