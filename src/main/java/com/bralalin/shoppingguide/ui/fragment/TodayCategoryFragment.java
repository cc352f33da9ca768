/*
 * Shows one category's goods as a two-column pull-to-refresh grid and hands all loading to a
 * CategoryPresenterImpl. The category ID goes from newInstance through the argument Bundle under
 * "cid" to inflateView, which stores it in categoryId for the presenter to read through
 * getCategoryId. initView creates the presenter and initData sets up the grid and calls loadData.
 * loadData acts only when both the visible and initialized flags are true: the first pass builds
 * the list, and later passes only update the position. The RadioGridViews getters hand the
 * presenter this fragment's bound views together with shared floating controls fetched statically
 * from IndexTodayNewsFragment.
 */
package com.bralalin.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app133443.R;
import com.bralalin.shoppingguide.presenter.base.GoodsListPresenter;
import com.bralalin.shoppingguide.presenter.fragment.CategoryPresenterImpl;
import com.bralalin.shoppingguide.presenter.fragment.contract.CategoryPresenter;
import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;
import com.bralalin.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.bralalin.shoppingguide.ui.fragment.views.RadioGridViews;
import com.bralalin.shoppingguide.ui.widget.BetterRecyclerView;
import com.bralalin.shoppingguide.util.SpaceItemDecoration;

/**
 * 每日推荐—分组Fragment
 */
public class TodayCategoryFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, RadioGridViews {
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbt_order_by_average;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbt_order_by_latest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbt_order_by_sell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbt_order_by_price;
    /**
     * Created in initView; loadData and onRefresh call it without a null check, so it must exist
     * before either runs.
     */
    private CategoryPresenter presenter;
    /**
     * Created in initData; loadData reads it again to pass layoutManager.m() to the presenter, and
     * getLayoutManager returns null before initData.
     */
    private GridLayoutManager layoutManager;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    IndexTodayNewsFragment todayNewsFragment = new IndexTodayNewsFragment();
    /**
     * Keeps its empty-string default when the "cid" argument is null or empty.
     */
    private String categoryId = "";

    /**
     * tabName is ignored; only categoryId is stored, under the key "cid" that inflateView reads
     * back.
     */
    public static TodayCategoryFragment newInstance(String tabName, String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", categoryId);
        TodayCategoryFragment fragment = new TodayCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // initData sets initialized and userVisible comes from the base class, so a call before
        // initData or while the fragment is hidden does nothing.
        if (userVisible && initialized) {
            // Every visible load first resets the position to 1; the else branch then replaces it
            // when a list is already shown.
            presenter.updatePosition(1);
            // No adapter yet marks the first load, so the presenter builds views and listeners and
            // sends request code 70002; later visits keep the loaded list and only update the
            // position.
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.initViews();
                presenter.initListeners();
                presenter.requestData(70002);
            } else {
                presenter.updatePosition(layoutManager.m());
            }
        }
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two spans give the two-column grid.
        layoutManager = new GridLayoutManager(h(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003, 8));
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // initialized must be true before the loadData call below, or that call returns without
        // loading.
        initialized = true;
        loadData();
    }


    @Override
    public void initView() {
        presenter = new CategoryPresenterImpl(this);
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    /**
     * Set in inflateView from the "cid" argument; it is empty when no usable ID was passed.
     */
    @Override
    public String getCategoryId() {
        return this.categoryId;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * This getter and the four below return static views from IndexTodayNewsFragment, not from
     * this fragment's layout, so TodayNewsArrivalFragment's getters hand out the same instances.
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
    public RadioGroup getRadioGroup() {
        return rgpGoodsListOrderBy;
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
    public void onItemClick(int position) {
    }


    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        // Requires the argument Bundle set by newInstance, since getArguments() is null without
        // one; newInstance("x", null) leaves categoryId as "".
        String cId = getArguments().getString("cid");
        if (!TextUtils.isEmpty(cId)) {
            categoryId = cId;
        }
        Log.e("tabName------------>>>", "cid" + categoryId);

    }

    /**
     * Returns the same linearLoading view as getBottomLayout.
     */
    @Override
    public LinearLayout getLoadLayout() {
        return linearLoading;
    }

    @Override
    public LinearLayout getBottomLayout() {
        return linearLoading;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public View getCutLine() {
        return IndexTodayNewsFragment.getCutLine();
    }


    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // A pull-to-refresh sends the presenter's shared refresh code, unlike the fixed 70002 that
        // loadData sends on the first load.
        presenter.requestData(GoodsListPresenter.CODE_REFRESH);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls every @Bind field, so getters such as
        // getRecyclerView return null until the view is created and bound again.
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
}
