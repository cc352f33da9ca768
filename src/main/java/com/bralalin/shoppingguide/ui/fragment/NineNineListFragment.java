/*
 * Shows the goods for one category tag in a two-column grid inside a pull-to-refresh layout and
 * acts as the view for NineNineListPresenter. newInstance stores the tag in the arguments,
 * inflateView inflates the layout and reads the tag back, and onCreateView binds the views.
 * initView creates the presenter, and initData sets up the grid, marks the fragment initialized
 * and calls loadData. The presenter reads the list, the order radio group, and the loading and
 * error containers from this fragment. The top, header, title, count and footer views come from
 * static accessors on IndexNineNineFragment rather than from this layout.
 */
package com.bralalin.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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
import com.bralalin.shoppingguide.presenter.impl.NineNineListPresenter;
import com.bralalin.shoppingguide.presenter.impl.contract.NineNineListPresenterContract;
import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;
import com.bralalin.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.bralalin.shoppingguide.ui.fragment.views.RadioListViews;
import com.bralalin.shoppingguide.ui.widget.BetterRecyclerView;
import com.bralalin.shoppingguide.util.SpaceItemDecoration;

/**
 * <p>
 * 描述：九块九商品列表页
 * 功能：销量、价格排序、下拉刷新、Loading页面、空页面
 */
public class NineNineListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, RadioListViews {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbtOrderByAverage;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbtOrderByLatest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbtOrderBySell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbtOrderByPrice;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * Created in initData with two columns. loadData reads it only when an adapter already exists.
     */
    private GridLayoutManager gridLayoutManager;
    private NineNineListPresenterContract presenter;
    /**
     * Defaults to the empty string and is replaced only by a non-empty argument, so a null or
     * empty tag leaves it empty.
     */
    private String categoryTag = "";

    /**
     * Carries the tag through the arguments under "categoryTag", so it survives the framework
     * re-creating the fragment.
     */
    public static NineNineListFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryTag", tag);
        NineNineListFragment contentFragment = new NineNineListFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    protected void loadData() {
        // Calls that come before initData has marked the fragment initialized, or while it is not
        // visible to the user, do nothing.
        if (userVisible && initialized) {
            // Page 1 is requested first. When an adapter already exists it is replaced at once by
            // the grid layout manager's value, so page 1 stays in effect only on the branch
            // without an adapter.
            presenter.requestPage(1);
            // No adapter yet means nothing has been shown. In that case the presenter's data is
            // cleared and a load starts with code 70002, but only while an activity is attached.
            if (recyclerGoodsList.getAdapter() == null) {
                if (mActivity != null) {
                    presenter.clearData();
                    presenter.loadGoods(70002);
                }
            } else {
                presenter.requestPage(gridLayoutManager.m());
            }
        }
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two columns per row.
        gridLayoutManager = new GridLayoutManager(h(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));
        // This is set before loadData, because its guard checks the flag. The refresh listener is
        // registered only after the first load request.
        initialized = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initView() {
        // The presenter takes this fragment as its view. It must exist before initData runs, since
        // loadData and onRefresh both call it.
        presenter = new NineNineListPresenter(this);
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryTag() {
        return categoryTag;
    }

    @Override
    public RadioGroup getOrderRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    public RelativeLayout getTopLayout() {
        return IndexNineNineFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return IndexNineNineFragment.getNumLayout();
    }

    @Override
    public TextView getTitleView() {
        return IndexNineNineFragment.getCurrentNumView();
    }

    @Override
    public TextView getCountView() {
        return IndexNineNineFragment.getTotalNumView();
    }

    @Override
    public LinearLayout getFooterLayout() {
        return IndexNineNineFragment.getToTopLayout();
    }

    @Override
    public LinearLayout getEmptyLayout() {
        return linearErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound fields are filled only after the base class has returned the root view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public LinearLayout getLoadLayout() {
        return linearLoading;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh forwards to the presenter with its refresh code.
        presenter.loadGoods(GoodsListPresenter.CODE_REFRESH);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container supplies only layout parameters.
        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);
        // Requires the arguments that newInstance sets. getString yields null when the key is
        // absent, and the emptiness check below keeps that null out of categoryTag.
        String tag = getArguments().getString("categoryTag");
        if (!TextUtils.isEmpty(tag)) {
            this.categoryTag = tag;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every bound view, so the getters return null until the view
        // is created again.
        ButterKnife.unbind(this);
    }

}
