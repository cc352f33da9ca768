/*
 * Lists the goods for one page tag, with sort and retry listeners that reload using the first-load
 * code 70002.
 */
package com.bralalin.shoppingguide.presenter.impl;

import android.net.Uri;

import com.bralalin.shoppingguide.presenter.base.GoodsListPresenter;
import com.bralalin.shoppingguide.presenter.impl.contract.NineNineListPresenterContract;
import com.bralalin.shoppingguide.ui.fragment.views.RadioListViews;

/**
 * 九块九商品列表：按页面标签(nine_nine_tab_name)加载，可排序
 */
public class NineNineListPresenter extends GoodsListPresenter<RadioListViews> implements NineNineListPresenterContract {

    public NineNineListPresenter(RadioListViews views) {
        super(views, views.getLoadLayout());
        // Both listeners pass a non-refresh code, so each reload shows the loading layout.
        listenOrder(views.getOrderRadioGroup(), 70002);
        listenRetry(views.getRetryButton(), 70002);
    }

    @Override
    protected String query() {
        // The tag is encoded, so spaces, non-ASCII text or reserved characters cannot break the
        // query string.
        return "goods?tag=" + Uri.encode(views.getCategoryTag());
    }
}
