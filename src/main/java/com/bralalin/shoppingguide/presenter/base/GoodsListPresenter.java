/*
 * Shared logic for goods-list screens. Subclasses supply the request path through query().
 * loadGoods appends the chosen sort suffix, fetches through GoodsApi, and feeds the answer's goods
 * array into a single GoodsAdapter. Each result then updates three views: the optional loading
 * layout, the swipe-refresh spinner and the empty/retry layout. The last loaded total and each
 * scroll feed a floating counter, and the shared back-to-top button is rebound to whichever list
 * scrolled last. Subclasses attach sort and retry listeners through listenOrder and listenRetry,
 * and both of these call loadGoods again.
 */
package com.bralalin.shoppingguide.presenter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.bralalin.shoppingguide.adapter.GoodsAdapter;
import com.bralalin.shoppingguide.api.GoodsApi;
import com.bralalin.shoppingguide.ui.fragment.views.ListViews;
import com.bralalin.shoppingguide.util.log.LogUtil;
import com.dataoke.shoppingguide.app133443.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品列表页的共同逻辑：加载(加载中布局、下拉刷新、空页面与重试)、排序、悬浮计数与返回顶部
 */
public abstract class GoodsListPresenter<V extends ListViews> {
    /** 下拉刷新的请求码；其余请求码为首次加载，显示加载中布局 */
    public static final int CODE_REFRESH = 70001;
    protected final V views;
    /**
     * May be null, in which case loads only use the spinner and the empty layout.
     */
    private final View loadLayout;
    /**
     * The adapter is attached to the RecyclerView on the first successful load, not in the
     * constructor.
     */
    private final GoodsAdapter adapter = new GoodsAdapter();
    /**
     * The sort suffix appended to query(); an empty string leaves the server's default order.
     */
    private String order = "";
    /**
     * Holds the total from the last successful answer, and is reset to 0 by clearData.
     */
    private int total;
    /** 返回顶部：悬浮按钮由几个列表共用，本列表显示时接管 */
    private final View.OnClickListener backToTop = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            views.getRecyclerView().scrollToPosition(0);
        }
    };

    /**
     * A scroll listener is registered here, so every scroll of this list refreshes the floating
     * counter through requestPage.
     */
    protected GoodsListPresenter(V views, View loadLayout) {
        this.views = views;
        this.loadLayout = loadLayout;
        views.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                requestPage(GoodsListPresenter.this.views.getLayoutManager().m());
            }
        });
    }

    /** 本列表的服务器请求，不含排序 */
    protected abstract String query();

    /** 悬浮按钮(计数与返回顶部)的整体布局 */
    protected RelativeLayout floatLayout() {
        return views.getTopLayout();
    }

    /** 加载列表 */
    public void loadGoods(int code) {
        // A previous empty or error page is hidden before the new request, so it does not stay
        // visible while loading.
        views.getEmptyLayout().setVisibility(View.GONE);
        // CODE_REFRESH skips the loading layout because the swipe spinner already shows progress.
        if (loadLayout != null && code != CODE_REFRESH) {
            loadLayout.setVisibility(View.VISIBLE);
        }
        // For example, "goods?cid=5" plus "&order=sales" gives "goods?cid=5&order=sales". The
        // suffix starts with '&', so query() must already contain '?'.
        GoodsApi.get(query() + order, new GoodsApi.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                // The callback arrives later on the main thread, by which time the fragment's
                // views may be gone.
                if (views.getRecyclerView() == null) {
                    return;// 页面View已销毁
                }
                total = answer.optInt("total");
                adapter.setGoods(answer.optJSONArray("goods"));
                if (views.getRecyclerView().getAdapter() == null) {
                    views.getRecyclerView().setAdapter(adapter);
                }
                // Emptiness is decided by the server's total field, not by the length of the goods
                // array.
                showResult(total == 0);
            }

            @Override
            public void onFailure(String message) {
                LogUtil.debug(message);
                if (views.getRecyclerView() == null) {
                    return;// 页面View已销毁
                }
                // A failure shows the same empty layout as a result with no goods, and that layout
                // carries the retry button.
                showResult(true);
            }
        });
    }

    private void showResult(boolean empty) {
        if (loadLayout != null) {
            loadLayout.setVisibility(View.GONE);
        }
        // Both the success and the failure path end here, so the refresh spinner always stops.
        views.getSwipeToLoadLayout().setRefreshing(false);
        views.getEmptyLayout().setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets the counter and rows locally without a request, and the adapter stays attached if it
     * already was.
     */
    public void clearData() {
        total = 0;
        adapter.setGoods(new JSONArray());
    }

    /**
     * 悬浮计数显示 当前位置/总数；列表滚动后显示悬浮按钮，返回顶部按钮回到本列表开头
     */
    public void requestPage(int position) {
        views.getTitleView().setText(String.valueOf(position));
        views.getCountView().setText(String.valueOf(total));
        floatLayout().setVisibility(views.getRecyclerView().getScrollY() > 0 ? View.VISIBLE : View.GONE);
        // The footer is shared by several lists, so it is rebound on every call and back-to-top
        // acts on the list that reported last.
        views.getFooterLayout().setOnClickListener(backToTop);
    }

    /** 排序：默认、最新、销量、价格；切换后按新顺序重新加载 */
    protected void listenOrder(RadioGroup group, final int code) {
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any other checked id, including the default button, maps to "" and so uses the
                // server's own order.
                order = checkedId == R.id.rbt_order_by_latest ? "&order=latest"
                        : checkedId == R.id.rbt_order_by_sell ? "&order=sales"
                        : checkedId == R.id.rbt_order_by_price ? "&order=price" : "";
                // The code passed to listenOrder decides whether the loading layout shows during
                // the reload.
                loadGoods(code);
            }
        });
    }

    protected void listenRetry(View retryButton, final int code) {
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGoods(code);
            }
        });
    }
}
