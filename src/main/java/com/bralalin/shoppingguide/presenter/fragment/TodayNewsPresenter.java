/*
 * Drives the today-news screen. It sets the header logo, fetches the hot search word, and builds
 * the tab pages from the categories endpoint. Page 0 is always the new-arrivals list, followed by
 * one page per category in server order, each with a tab, and the same titles fill the category
 * pop-up grid. A failed category request shows a reload layout whose button runs the category
 * request again. fillCategoryData and the page listener need the pager and grid from the views,
 * and the grid shows titles only after a successful load.
 */
package com.bralalin.shoppingguide.presenter.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.bralalin.shoppingguide.adapter.BaseFragmentAdapter;
import com.bralalin.shoppingguide.api.GoodsApi;
import com.bralalin.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.bralalin.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;
import com.bralalin.shoppingguide.ui.fragment.views.MainViews;
import com.bralalin.shoppingguide.ui.widget.tablayout.TabItem;
import com.bralalin.shoppingguide.util.log.LogUtil;
import com.dataoke.shoppingguide.app133443.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日上新主页：标题(logo与热搜词)、分类页面(新品速递+各分类)与标签栏、分类弹窗、请求失败的重载
 */
public class TodayNewsPresenter {
    private final MainViews views;
    /**
     * Shared with the pop-up grid's ArrayAdapter, so the grid lists the same titles, in the same
     * order, as the pager.
     */
    private final List<String> titles = new ArrayList<>();

    public TodayNewsPresenter(MainViews views) {
        this.views = views;
        // The reload button is bound once here, and every later failure shows the same layout with
        // this listener still attached.
        views.getErrorReloadLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });
    }

    /** 标题logo，服务器给出的热搜词 */
    public void loadTitle() {
        // The logo is set right away, while the hot word arrives later from the server.
        views.getCoverImage().setImageResource(R.drawable.ic_logo);
        GoodsApi.get("title", new GoodsApi.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                if (views.getHotSearchView() == null) {
                    return;// 页面View已销毁
                }
                views.getHotSearchView().setText(answer.optString("hotWord"));
            }

            @Override
            public void onFailure(String message) {
                // On failure the hot-word view keeps whatever text it already had.
                LogUtil.debug(message);
            }
        });
    }

    /** 标题区域由透明渐变为不透明 */
    public void startTitleAnimation() {
        // The fade runs from alpha 0 to 1 over 600 ms and ends at the view's normal opacity.
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(600);
        views.getHeaderLayout().startAnimation(fadeIn);
    }

    /**
     * Reloads only the category tabs; the title and hot word are not requested again.
     */
    public void reloadData() {
        loadTabData();
    }

    /** 请求分类，生成 新品速递+各分类 页面与标签；失败时显示重载布局 */
    public void loadTabData() {
        // The reload layout is hidden first, so it does not stay visible while the retry is in
        // flight.
        views.getErrorReloadLayout().setVisibility(View.GONE);
        GoodsApi.get("categories", new GoodsApi.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                if (views.getViewPager() == null) {
                    return;// 页面View已销毁
                }
                JSONArray categories = answer.optJSONArray("categories");
                List<BaseFragment> fragments = new ArrayList<>();
                List<TabItem> tabItems = new ArrayList<>();
                titles.clear();
                // For categories [A, B], titles become [new arrivals, A, B], giving three pages
                // and three tabs.
                titles.add(views.getActivity().getString(R.string.today_news_arrival));
                fragments.add(TodayNewsArrivalFragment.newInstance(titles.get(0)));
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject category = categories.optJSONObject(i);
                    titles.add(category.optString("name"));
                    // Each category page receives both the name and the id, and the id later
                    // builds its goods query.
                    fragments.add(TodayCategoryFragment.newInstance(category.optString("name"), category.optString("id")));
                }
                for (String title : titles) {
                    TabItem tabItem = new TabItem();
                    tabItem.setTitle(title);
                    tabItems.add(tabItem);
                }
                // Each successful load installs a new adapter, which replaces the previous pages.
                BaseFragmentAdapter adapter = new BaseFragmentAdapter(views.getFragment().k(), views.getActivity());
                // The adapter gets a copy, so clearing titles on a later reload cannot change this
                // adapter's titles.
                adapter.setData(new ArrayList<>(titles), fragments);
                views.getViewPager().setAdapter(adapter);
                views.getTabLayout().setViewPager(views.getViewPager(), tabItems);
            }

            @Override
            public void onFailure(String message) {
                LogUtil.debug(message);
                if (views.getErrorReloadLayout() == null) {
                    return;// 页面View已销毁
                }
                views.getErrorReloadLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    /** 分类弹窗的网格：与页面相同的标题，选中当前页 */
    public void fillCategoryData() {
        // Single-choice mode lets setItemChecked mark exactly one category as current.
        GridView grid = views.getGridView();
        grid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        grid.setAdapter(new ArrayAdapter<>(views.getActivity(), R.layout.item_category_grid, titles));
        // Checks the grid cell at the pager's current index, which works because grid order
        // matches page order.
        grid.setItemChecked(views.getViewPager().getCurrentItem(), true);
    }

    /** 页面切换时，分类网格选中同一页 */
    public void initIndicatorListener() {
        views.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                views.getGridView().setItemChecked(position, true);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
