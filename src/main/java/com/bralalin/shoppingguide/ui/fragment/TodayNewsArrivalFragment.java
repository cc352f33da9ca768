/*
 * Shows new arrivals as a two-column pull-to-refresh grid, with loading handled by a
 * NewsArrivalPresenterImpl created in initView. initData builds the grid and calls loadData, which
 * acts only when the visible and initialized flags are both true. On the first pass, with no
 * adapter, it has the presenter build views and send request code 60003; later passes only update
 * the presenter's position. The RecyclerPageViews getters expose this fragment's bound views plus
 * static floating controls from IndexTodayNewsFragment, and reload goes to
 * IndexTodayNewsFragment.loadPresenterData instead of this presenter.
 */
package com.bralalin.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app133443.R;
import com.bralalin.shoppingguide.presenter.fragment.NewsArrivalPresenterImpl;
import com.bralalin.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;
import com.bralalin.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.bralalin.shoppingguide.ui.fragment.views.RecyclerPageViews;
import com.bralalin.shoppingguide.util.SpaceItemDecoration;

/**
 * 新品速递
 */
public class TodayNewsArrivalFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, OnRefreshListener, RecyclerPageViews {
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    /**
     * Set in initView; loadData and onRefresh call it without a null check.
     */
    private NewsArrivalPresenter presenter;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    private GridLayoutManager layoutManager;


    public static TodayNewsArrivalFragment newInstance(String tabName) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tabName);
        TodayNewsArrivalFragment fragment = new TodayNewsArrivalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        if (userVisible && initialized) {
            // Resets the position to 1; the else branch then overrides it with layoutManager.m()
            // when a list is already shown.
            presenter.updatePosition(1);
            // Unlike the category fragment, the first load calls initViews without initListeners
            // before sending code 60003.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.initViews();
                presenter.requestData(60003);
            } else {
                presenter.updatePosition(layoutManager.m());
            }
        }
    }

    @Override
    protected void initData() {
        recyclerNewsArrival.setHasFixedSize(true);
        // Two spans per row; loadData and getLayoutManager read this same manager again.
        layoutManager = new GridLayoutManager(h(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001, 8));
        // initialized must be true before loadData, and the refresh listener is attached only
        // after that first load attempt returns.
        initialized = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);

    }

    @Override
    public void initView() {
        presenter = new NewsArrivalPresenterImpl(this);
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * The top, header, title, count, footer and cut-line views all come from
     * IndexTodayNewsFragment statics, the same instances the category fragment returns.
     */
    @Override
    public RelativeLayout getTopLayout() {
        return IndexTodayNewsFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return IndexTodayNewsFragment.getFloatBtnNumLayout();
    }

    @Override
    public TextView getTitleView() {
        return IndexTodayNewsFragment.getCurrentNumText();
    }

    @Override
    public TextView getCountView() {
        return IndexTodayNewsFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getFooterLayout() {
        return IndexTodayNewsFragment.getFloatBtnToTopLayout();
    }

    @Override
    public View getCutLine() {
        return IndexTodayNewsFragment.getCutLine();
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // Only inflates the layout into rootView; no argument is read here.
        rootView = inflater.inflate(
                R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public LinearLayout getEmptyLayout() {
        return linearErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onRefresh() {
        // A refresh sends the same code 60003 as the first load, while the category fragment sends
        // GoodsListPresenter.CODE_REFRESH.
        presenter.requestData(60003);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls the six bound fields, so getRecyclerView and
        // getSwipeToLoadLayout return null until the next bind.
        ButterKnife.unbind(this);
    }

    @Override
    public void q() {

        super.q();
    }

    @Override
    public void p() {
        super.p();
    }

    @Override
    public void reload() {
        // Retrying goes through IndexTodayNewsFragment's static loadPresenterData rather than
        // through this fragment's presenter.
        IndexTodayNewsFragment.loadPresenterData();
    }

    /**
     * Returns the manager created in initData, or null before initData runs.
     */
    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }
}
