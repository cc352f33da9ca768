/*
 * Tests the 9.9 page on the second main tab, which holds its own tag pager of goods lists. Each
 * tag tab must list that tag's goods from the data file, and the order buttons must resort the
 * list and later return to the default order. A refresh and a scroll must drive the float buttons,
 * and a failed load must show the error layout, whose retry reloads.
 */
package com.bralalin.shoppingguide.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bralalin.shoppingguide.TestSupport;
import com.bralalin.shoppingguide.ui.activity.MainActivity;
import com.dataoke.shoppingguide.app133443.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NineNineListTest {
    private MainActivity activity;
    private View ninePage;
    private ViewPager tagPager;

    @Before
    public void start() throws Exception {
        TestSupport.startServer(TestSupport.DATA);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager mainPager = (ViewPager) activity.findViewById(R.id.main_viewpager);
        ((ViewGroup) activity.findViewById(R.id.main_tab)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ninePage = TestSupport.shownPage(mainPager);
        // The inner pager holds one list per tag, and its shown page is found the same way as the
        // main pager's.
        tagPager = (ViewPager) ninePage.findViewById(R.id.viewpager);
    }

    @After
    public void stop() {
        TestSupport.stopServer();
    }

    private View shownList() {
        // Idling first lets the inner pager lay out the page just selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return TestSupport.shownPage(tagPager);
    }

    private ViewGroup goods(View list) throws Exception {
        final ViewGroup recycler = (ViewGroup) list.findViewById(R.id.swipe_target);
        // Waits until items exist and the loading view is hidden, so the list is read only after
        // the load has finished.
        TestSupport.waitFor(() -> recycler.getChildCount() > 0 && !list.findViewById(R.id.linear_loading).isShown());
        return recycler;
    }

    @Test
    public void eachTabListsItsTagsGoods() throws Exception {
        ViewGroup tabs = (ViewGroup) ninePage.findViewById(R.id.custom_smart_text_tab);
        String[] tags = activity.getResources().getStringArray(R.array.nine_nine_tab_name);
        // The loop below assumes exactly two tags.
        assertEquals(2, tags.length);
        // Going from the last tag to the first makes each click a real page change.
        for (int i = 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            assertEquals(tags[i], ((TextView) tabs.getChildAt(i)).getText().toString());
            assertEquals(TestSupport.dataTitles("tag", tags[i]), TestSupport.titles(goods(shownList())));
        }
    }

    @Test
    public void orderButtonsReorderTheList() throws Exception {
        View list = shownList();
        ViewGroup recycler = goods(list);
        List<String> byDefault = TestSupport.titles(recycler);
        list.findViewById(R.id.rbt_order_by_sell).performClick();
        // Reordering is asynchronous, so the test waits for the titles to differ from the default
        // order.
        TestSupport.waitFor(() -> !TestSupport.titles(recycler).equals(byDefault));
        List<Integer> sales = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            String text = ((TextView) recycler.getChildAt(i).findViewById(R.id.item_goods_sales)).getText().toString();
            // Strips every non-digit, so a text such as "sold 1,234" becomes 1234.
            sales.add(Integer.parseInt(text.replaceAll("\\D", "")));
        }
        List<Integer> sorted = new ArrayList<>(sales);
        sorted.sort((a, b) -> b - a);
        // The sales must already be in descending order, e.g. 30, 20, 5.
        assertEquals(sorted, sales);
        List<String> bySales = TestSupport.titles(recycler);
        list.findViewById(R.id.rbt_order_by_latest).performClick();
        TestSupport.waitFor(() -> !TestSupport.titles(recycler).equals(bySales));
        list.findViewById(R.id.rbt_order_by_average).performClick();
        // The average button must bring back exactly the order first loaded.
        TestSupport.waitFor(() -> TestSupport.titles(recycler).equals(byDefault));
    }

    @Test
    public void pullRefreshesAndFloatButtonsFollowTheScroll() throws Exception {
        View list = shownList();
        ViewGroup recycler = goods(list);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) list.findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        TestSupport.waitFor(() -> !swipe.isRefreshing());

        View floatButtons = ninePage.findViewById(R.id.relative_float_btn);
        // The float buttons start hidden while the list is at its top.
        assertEquals(View.GONE, floatButtons.getVisibility());
        recycler.scrollBy(0, 400);
        assertTrue(floatButtons.isShown());
        // The total counter must equal the number of item views in the list.
        assertEquals(String.valueOf(recycler.getChildCount()), ((TextView) ninePage.findViewById(R.id.tv_float_btn_num_total)).getText());
        ninePage.findViewById(R.id.linear_float_btn_to_top).performClick();
        // Tapping to top must reset the scroll and hide the buttons again.
        assertEquals(0, recycler.getScrollY());
        assertEquals(View.GONE, floatButtons.getVisibility());
    }

    @Test
    public void failureShowsEmptyLayoutAndRetryLoads() throws Exception {
        View list = shownList();
        ViewGroup recycler = goods(list);
        // With the server down, changing the order forces a new request, which fails.
        TestSupport.stopServer();
        list.findViewById(R.id.rbt_order_by_price).performClick();
        TestSupport.waitFor(() -> list.findViewById(R.id.linear_error_reload).isShown());

        TestSupport.startServer(TestSupport.DATA);
        list.findViewById(R.id.btn_error_reload).performClick();
        // The loading view must show straight after retry, before the looper handles the answer.
        assertTrue(list.findViewById(R.id.linear_loading).isShown());
        goods(list);
        assertEquals(View.GONE, list.findViewById(R.id.linear_error_reload).getVisibility());
        // After retry, the list must hold as many items as the data file has goods tagged 9.9, so
        // the reload keeps the tag.
        assertEquals(TestSupport.dataTitles("tag", "9.9").size(), recycler.getChildCount());
    }
}
