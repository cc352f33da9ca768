/*
 * Operations the new-arrivals fragment calls on its presenter.
 */
package com.bralalin.shoppingguide.presenter.fragment.contract;

/**
 * 今日上新-新品速递
 */
public interface NewsArrivalPresenter {
    void updatePosition(int position);

    void initViews();

    void requestData(int code);
}
