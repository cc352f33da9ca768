/*
 * Shows one goods list in a vertical RecyclerView inside a pull-to-refresh layout and acts as the
 * view for DdqGoodsListPresenter. newInstance stores the goods type in the arguments, inflateView
 * reads it back, and onCreateView binds the views. initView creates the presenter, and initData
 * sets up the list, marks the fragment initialized and calls loadData. The presenter reaches the
 * list, the loading and error containers and the retry button through the getters here, while the
 * header, title, count, middle and footer views come from static accessors on DdqActivity, not
 * from this fragment's layout. A static flag records whether the last lifecycle event was a resume
 * or a pause.
 */
package com.bralalin.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app133443.R;
import com.bralalin.shoppingguide.presenter.base.GoodsListPresenter;
import com.bralalin.shoppingguide.presenter.impl.DdqGoodsListPresenter;
import com.bralalin.shoppingguide.presenter.impl.contract.DdqGoodsListPresenterContract;
import com.bralalin.shoppingguide.ui.activity.DdqActivity;
import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;
import com.bralalin.shoppingguide.ui.fragment.views.LinearPageViews;
import com.bralalin.shoppingguide.ui.widget.BetterRecyclerView;
import com.bralalin.shoppingguide.util.SpaceItemDecoration;
import com.bralalin.shoppingguide.util.log.LogUtil;

public class DdqGoodsListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, LinearPageViews {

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
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    /**
     * Created in initData. loadData reads it only on the branch where an adapter already exists.
     */
    private LinearLayoutManager layoutManager;
    private DdqGoodsListPresenterContract presenter;
    /**
     * Filled from the "typeTag" argument in inflateView, and stays 0 when that key is absent.
     */
    private int goodsType = 0;
    private int pageIndex = 0;
    /**
     * Static, so every instance shares it. It is 0 after any instance resumes and 1 after any
     * instance pauses, and whichever event came last decides the value.
     */
    public static int resumeState = 0;

    /**
     * Passes goodsType through the fragment arguments under "typeTag", so the value survives the
     * framework re-creating the fragment. inflateView reads it back under the same key.
     */
    public static DdqGoodsListFragment newInstance(int goodsType) {
        Bundle bundle = new Bundle();
        bundle.putInt("typeTag", goodsType);
        DdqGoodsListFragment contentFragment = new DdqGoodsListFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    protected void loadData() {
        LogUtil.debug("isVisible-->" + userVisible);
        // Calls that come before initData has set initialized, or while the fragment is not
        // visible to the user, do nothing. initData calls this itself once setup is done.
        if (userVisible && initialized) {
            // Page 1 is requested first. On the branch with an existing adapter it is replaced at
            // once by the layout manager's value, so page 1 stays in effect only when no adapter
            // is set yet.
            presenter.requestPage(1);
            // No adapter means nothing has been loaded into the list yet. In that case the
            // presenter's data is cleared and a fresh load starts with code 70004, but only while
            // an activity is attached.
            if (recyclerGoodsList.getAdapter() == null) {
                if (mActivity != null) {
                    presenter.clearData();
                    presenter.loadGoods(70004);
                }
            } else {
                presenter.requestPage(layoutManager.m());
            }
        }
    }

    @Override
    protected void initData() {
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10010, 8));
        // This must be set before loadData, because its guard checks the flag. The refresh
        // listener is attached only after the first load request has gone out.
        initialized = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initView() {
        // Passes this fragment as the presenter's view. loadData and onRefresh both call the
        // presenter, so it must exist before initData runs.
        presenter = new DdqGoodsListPresenter(this);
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
    public int getGoodsType() {
        return goodsType;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }


    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * For this list, the presenter's top layout is the fragment's own empty-base container, unlike
     * the header, middle and footer views below, which belong to DdqActivity.
     */
    @Override
    public RelativeLayout getTopLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getMiddleLayout() {
        return DdqActivity.getMiddleLayout();
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return DdqActivity.getHeaderLayout();
    }

    @Override
    public TextView getTitleView() {
        return DdqActivity.getTitleView();
    }

    @Override
    public TextView getCountView() {
        return DdqActivity.getCountView();
    }

    @Override
    public LinearLayout getFooterLayout() {
        return DdqActivity.getFooterLayout();
    }

    @Override
    public LinearLayout getEmptyLayout() {
        return linearErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the root view and binding follows, so the @Bind fields are null
        // until this line has run.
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
        // A pull-to-refresh gesture asks the presenter to reload with its refresh code.
        presenter.loadGoods(GoodsListPresenter.CODE_REFRESH);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters.
        rootView = inflater.inflate(R.layout.fragment_ddq_goods_list, container, false);
        // Requires the arguments that newInstance sets. A missing "typeTag" key falls back to 0.
        goodsType = getArguments().getInt("typeTag", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every bound view, so getters such as getRecyclerView return
        // null until the view is created again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeState = 0;
        LogUtil.debug("onFragment--->onResume" + resumeState);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumeState = 1;
        LogUtil.debug("onFragment--->onPause" + resumeState);
    }
}
