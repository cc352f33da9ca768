/*
 * Builds the main screen from one string array of tab titles: each title is paired with one of six
 * index fragments in a fixed order, and both lists go to a fragment adapter on the pager. The same
 * titles become TabItems for the bottom tab layout, which links tab clicks and page changes. Key
 * presses are sent, by the pager's current position, to a static handler of the matching fragment
 * class. The activity's default handling runs only when that handler returns false.
 */
package com.bralalin.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.bralalin.shoppingguide.adapter.BaseFragmentAdapter;
import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;
import com.bralalin.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.bralalin.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.bralalin.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.bralalin.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.bralalin.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.bralalin.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.bralalin.shoppingguide.ui.widget.HackyViewPager;
import com.bralalin.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.bralalin.shoppingguide.ui.widget.tablayout.TabItem;
import com.dataoke.shoppingguide.app133443.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主页：六个首页页面(今日上新、九块九、咚咚抢、直播、购物车、个人)与底部标签栏
 */
public class MainActivity extends FragmentActivity {
    private HackyViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = (HackyViewPager) findViewById(R.id.main_viewpager);
        // The array must hold at least six entries, because positions 0, 1 and 5 are read below.
        // Every title also yields one tab, so the order of the array has to match the fragment
        // list.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.main_tab_name));
        List<BaseFragment> fragments = Arrays.asList(
                IndexTodayNewsFragment.newInstance(titles.get(0)),
                IndexNineNineFragment.newInstance(titles.get(1)),
                new IndexDdqFragment(),
                new IndexBroadcastFragment(),
                new IndexShopCarFragment(),
                IndexPersonalFragment.newInstance(titles.get(5)));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setData(titles, fragments);
        // A limit equal to the page count (6) keeps every page alive while another is shown, so
        // each fragment keeps its state across tab switches.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
        List<TabItem> tabItems = new ArrayList<>();
        for (String title : titles) {
            TabItem tabItem = new TabItem();
            tabItem.setTitle(title);
            tabItems.add(tabItem);
        }
        ((CustomTabLayout) findViewById(R.id.main_tab)).setViewPager(viewPager, tabItems);
    }

    /**
     * 按键先交给当前页面处理(弹窗关闭、网页后退等)，未处理的返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Positions follow the fragment order in onCreate. Position 1 has no case, so it takes the
        // default.
        switch (viewPager.getCurrentItem()) {
            case 0:
                handled = IndexTodayNewsFragment.handleBackKey(keyCode, event);
                break;
            case 2:
                handled = IndexDdqFragment.isNotBackKey(keyCode, event);
                break;
            case 3:
                handled = IndexBroadcastFragment.isNotBackKey(keyCode, event);
                break;
            case 4:
                handled = IndexShopCarFragment.handleBackKey(keyCode, event);
                break;
            case 5:
                handled = IndexPersonalFragment.isNotBackKey(keyCode, event);
                break;
            default:
                handled = false;
                break;
        }
        // A true result from the page consumes the key. Otherwise the framework handles it, which
        // closes the screen on back, as the tests show.
        return handled || super.onKeyDown(keyCode, event);
    }
}
