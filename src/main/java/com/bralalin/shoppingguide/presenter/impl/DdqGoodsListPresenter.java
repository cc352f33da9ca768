/*
 * Lists the goods of one flash-sale day, whose goodsType value becomes the day parameter. It shows
 * its floating counter in the middle layout supplied by the views.
 */
package com.bralalin.shoppingguide.presenter.impl;

import android.widget.RelativeLayout;

import com.bralalin.shoppingguide.presenter.base.GoodsListPresenter;
import com.bralalin.shoppingguide.presenter.impl.contract.DdqGoodsListPresenterContract;
import com.bralalin.shoppingguide.ui.fragment.views.LinearPageViews;

/**
 * 咚咚抢商品列表：按抢购日(goodsType)加载
 */
public class DdqGoodsListPresenter extends GoodsListPresenter<LinearPageViews> implements DdqGoodsListPresenterContract {

    public DdqGoodsListPresenter(LinearPageViews views) {
        super(views, views.getLoadLayout());
        // Retry uses 70004, which is not CODE_REFRESH, so the loading layout shows.
        listenRetry(views.getRetryButton(), 70004);
    }

    @Override
    protected String query() {
        // goodsType is appended without encoding.
        return "goods?day=" + views.getGoodsType();
    }

    /** 悬浮按钮在DdqActivity的中间布局里 */
    @Override
    protected RelativeLayout floatLayout() {
        return views.getMiddleLayout();
    }
}
