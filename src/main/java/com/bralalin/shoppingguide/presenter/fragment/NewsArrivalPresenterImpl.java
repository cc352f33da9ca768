/*
 * Lists the newest goods through a fixed query and has no loading layout and no sort buttons. The
 * retry button on its empty page reloads the whole today-news screen instead of just this list.
 */
package com.bralalin.shoppingguide.presenter.fragment;

import android.view.View;

import com.bralalin.shoppingguide.presenter.base.GoodsListPresenter;
import com.bralalin.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.bralalin.shoppingguide.ui.fragment.views.RecyclerPageViews;
import com.dataoke.shoppingguide.app133443.R;

/**
 * 今日上新-新品速递：最新上架的商品
 */
public class NewsArrivalPresenterImpl extends GoodsListPresenter<RecyclerPageViews> implements NewsArrivalPresenter {

    public NewsArrivalPresenterImpl(RecyclerPageViews views) {
        // No loading layout, so a first load shows only the spinner and, on failure or zero
        // results, the empty layout.
        super(views, null);
    }

    @Override
    protected String query() {
        // No sort listener is attached, so the order suffix stays empty and this query is sent
        // unchanged.
        return "goods?order=latest&limit=10";
    }

    @Override
    public void updatePosition(int position) {
        requestPage(position);
    }

    /** 空页面的重试按钮重新加载整个今日上新页 */
    @Override
    public void initViews() {
        views.getEmptyLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads through the views, which is broader than the list-only retry used by the
                // other lists.
                views.reload();
            }
        });
    }

    @Override
    public void requestData(int code) {
        loadGoods(code);
    }
}
