/*
 * Drives the main activity's first tab under Robolectric against a local server started through
 * TestSupport, checking its title, category tabs, goods pages, category pop-up, order buttons,
 * error layouts and search. Each test calls start first, choosing whether the server is up, and
 * stop shuts the server down after every test. Loading finishes only after the looper runs and the
 * server answers, so helpers idle the main looper and poll with TestSupport.waitFor until the tab
 * strip or a page's goods list has children.
 */
package com.bralalin.shoppingguide.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.bralalin.shoppingguide.TestSupport;
import com.bralalin.shoppingguide.adapter.BaseFragmentAdapter;
import com.bralalin.shoppingguide.ui.activity.DdqActivity;
import com.bralalin.shoppingguide.ui.activity.GoodsSearchActivity;
import com.bralalin.shoppingguide.ui.activity.MainActivity;
import com.dataoke.shoppingguide.app133443.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TodayNewsTest {
    private MainActivity activity;
    private ViewPager pager;

    /**
     * With serverUp false the server stays down, so the activity's first load fails. The activity
     * is fully set up before the pager is looked up.
     */
    private void start(boolean serverUp) throws Exception {
        if (serverUp) {
            TestSupport.startServer(TestSupport.DATA);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.viewpager);
    }

    @After
    public void stop() {
        // Runs after every test, including those that called start(false) or stopped the server
        // themselves.
        TestSupport.stopServer();
    }

    /**
     * Runs main-looper tasks due within the next 500 ms of virtual time, so posted work and short
     * delays take effect.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The tab strip only gets children once the category list has arrived, so returning from here
     * means the categories loaded.
     */
    private ViewGroup tabs() throws Exception {
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.custom_smart_text_tab);
        TestSupport.waitFor(() -> tabs.getChildCount() > 0);
        return tabs;
    }

    /**
     * Idles first so a just-selected page is attached. It then waits until the page's list has
     * children and its first child has been laid out with a width, so counts and titles read
     * afterwards come from rendered goods.
     */
    private ViewGroup shownGoods() throws Exception {
        idle();
        View page = TestSupport.shownPage(pager);
        ViewGroup list = (ViewGroup) page.findViewById(R.id.swipe_target);
        TestSupport.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).getWidth() > 0);
        return list;
    }

    @Test
    public void titleTabsAndPagesComeFromTheServer() throws Exception {
        start(true);
        ViewGroup tabs = tabs();
        // The hot-search hint in the title bar is filled from the served data.
        assertEquals("mug", ((TextView) activity.findViewById(R.id.tv_title_today_hot_search_desc)).getText().toString());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // Six tabs in the server's order, and the first page shows 10 goods.
        assertEquals(Arrays.asList("New", "Women", "Men", "Home", "Food", "Beauty"), titles);
        assertEquals(10, shownGoods().getChildCount());

        // Checks both directions of the link. A tab click turns the pager and loads that
        // category's goods (cid 3), and turning the pager with setCurrentItem selects the matching
        // tab.
        tabs.getChildAt(3).performClick();
        assertEquals(TestSupport.dataTitles("cid", "3"), TestSupport.titles(shownGoods()));
        pager.setCurrentItem(2);
        assertTrue(tabs.getChildAt(2).isSelected());
        assertEquals(TestSupport.dataTitles("cid", "2"), TestSupport.titles(shownGoods()));

        // the new-goods page has lost its view; the support library's pager marks it shown before making it again
        ((BaseFragmentAdapter) pager.getAdapter()).getItem(0).d(true);
        // Even with its hint already true, page 0 must rebuild its list and load its 10 goods
        // again when turned back to.
        pager.setCurrentItem(0);
        assertEquals(10, shownGoods().getChildCount());
    }

    @Test
    public void categoryPopOpensTurnsThePagerAndCloses() throws Exception {
        start(true);
        tabs();
        // a flash-sale screen comes and goes first; the pop-up is still made in this screen
        ((ViewGroup) activity.findViewById(R.id.main_tab)).getChildAt(2).performClick();
        // The link starts DdqActivity, and the test runs it from the captured intent through
        // create to destroy before returning to the first tab.
        activity.findViewById(R.id.linear_title_ddq_to_tmr).performClick();
        Robolectric.buildActivity(DdqActivity.class, shadowOf(activity).getNextStartedActivity()).setup().pause().stop().destroy();
        ((ViewGroup) activity.findViewById(R.id.main_tab)).getChildAt(0).performClick();
        // Looked up once, so the same views are checked after the pop-up opens, closes and opens
        // again.
        View pop = activity.findViewById(R.id.layout_today_pop);
        GridView grid = (GridView) activity.findViewById(R.id.grid_today_deploy_pop);
        activity.findViewById(R.id.linear_today_deploy).performClick();
        idle();
        assertTrue(pop.isShown());
        assertEquals(6, grid.getAdapter().getCount());
        // The grid's adapter must be bound to the activity itself, not another context.
        assertSame(activity, ((ArrayAdapter<?>) grid.getAdapter()).getContext());
        assertEquals("Food", grid.getAdapter().getItem(4));
        // Before any choice the first category is checked.
        assertEquals(0, grid.getCheckedItemPosition());

        // Choosing position 4 ("Food") turns the pager to page 4 and hides the pop-up.
        grid.performItemClick(null, 4, 4);
        idle();
        assertEquals(4, pager.getCurrentItem());
        assertFalse(pop.isShown());

        activity.findViewById(R.id.linear_today_deploy).performClick();
        idle();
        // Reopening keeps the last choice checked.
        assertEquals(4, grid.getCheckedItemPosition());
        // Back while the pop-up is open is consumed: the pop-up closes and the activity does not
        // finish.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(pop.isShown());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void orderButtonsReorderACategory() throws Exception {
        start(true);
        tabs().getChildAt(4).performClick();
        ViewGroup list = shownGoods();
        TestSupport.shownPage(pager).findViewById(R.id.rbt_order_by_price).performClick();
        // Prices are compared only after the first title is the cheapest item in this category,
        // which shows the reordered list has arrived.
        TestSupport.waitFor(() -> TestSupport.titles(list).get(0).equals("Chili sauce, 2 jars"));
        List<Double> prices = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each price text has a one-character prefix before the number, and substring(1) drops
            // it. For example, a prefix followed by "9.90" gives 9.9.
            prices.add(Double.valueOf(((TextView) list.getChildAt(i).findViewById(R.id.item_goods_price)).getText().toString().substring(1)));
        }
        List<Double> sorted = new ArrayList<>(prices);
        // Sorting with a null comparator uses natural ascending order, so equality means the shown
        // prices already ascend.
        sorted.sort(null);
        assertEquals(sorted, prices);
    }

    @Test
    public void serverDownShowsErrorLayoutsAndReloadWorks() throws Exception {
        // With no server, the activity's first request fails and the whole-screen error layout
        // appears.
        start(false);
        View error = activity.findViewById(R.id.linear_error_reload);
        TestSupport.waitFor(error::isShown);
        TestSupport.startServer(TestSupport.DATA);
        // Reloading once the server is back must fill the tabs and hide the error layout.
        activity.findViewById(R.id.btn_error_reload).performClick();
        tabs().getChildAt(1).performClick();
        assertFalse(error.isShown());
        ViewGroup list = shownGoods();

        // a category's own loading and empty layouts
        View page = TestSupport.shownPage(pager);
        // With the server stopped, choosing the sales order shows the page's own loading layout at
        // once. The page's error layout appears when the request fails, and the order bar stays
        // visible throughout.
        TestSupport.stopServer();
        page.findViewById(R.id.rbt_order_by_sell).performClick();
        assertTrue(page.findViewById(R.id.linear_loading).isShown());
        TestSupport.waitFor(() -> page.findViewById(R.id.linear_error_reload).isShown());
        assertTrue(page.findViewById(R.id.linear_order).isShown());
        TestSupport.startServer(TestSupport.DATA);
        // Reloading on the page with the server back refills the same list with every cid-1 good.
        page.findViewById(R.id.btn_error_reload).performClick();
        TestSupport.waitFor(() -> !page.findViewById(R.id.linear_error_reload).isShown());
        assertEquals(TestSupport.dataTitles("cid", "1").size(), list.getChildCount());
    }

    @Test
    public void searchBarOpensSearchThatListsMatchingGoods() throws Exception {
        start(true);
        // The search bar starts GoodsSearchActivity, which the test builds from the captured
        // intent.
        activity.findViewById(R.id.linear_title_today_search).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsSearchActivity.class.getName(), intent.getComponent().getClassName());
        GoodsSearchActivity search = Robolectric.buildActivity(GoodsSearchActivity.class, intent).setup().get();
        TextView word = (TextView) search.findViewById(R.id.edit_search);
        TextView result = (TextView) search.findViewById(R.id.tv_search_result);
        ViewGroup list = (ViewGroup) search.findViewById(R.id.recycler_search_goods);
        // The search box is filled with the hot-search word without any typing.
        TestSupport.waitFor(() -> word.getText().toString().equals("mug"));

        search.findViewById(R.id.btn_search).performClick();
        TestSupport.waitFor(() -> list.getChildCount() > 0);
        assertEquals(Arrays.asList("Thermal mug, 500 ml"), TestSupport.titles(list));
        // Upper-case "SET" matches two titles holding lower-case "set", so matching ignores case.
        word.setText("SET");
        search.findViewById(R.id.btn_search).performClick();
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("Storage box set", "Makeup brush set"), TestSupport.titles(list));

        // Blank input leaves the list empty and shows the empty-word message.
        word.setText("  ");
        search.findViewById(R.id.btn_search).performClick();
        assertEquals(0, list.getChildCount());
        assertEquals(search.getString(R.string.search_empty_word), result.getText().toString());
    }
}
