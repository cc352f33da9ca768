/*
 * Tests the main screen against a running goods server. Tabs must switch to their own page and
 * select their own tab, and keys must go to the handler of the page showing. Closing the screen
 * while its requests hang must still destroy the cart web view and clear the today page's static
 * views.
 */
package com.bralalin.shoppingguide.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.bralalin.shoppingguide.TestSupport;
import com.bralalin.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.dataoke.shoppingguide.app133443.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.net.ServerSocket;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void start() throws Exception {
        TestSupport.startServer(TestSupport.DATA);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.main_viewpager);
    }

    @After
    public void stop() {
        TestSupport.stopServer();
    }

    private void tapTab(int position) {
        ((ViewGroup) activity.findViewById(R.id.main_tab)).getChildAt(position).performClick();
        // Fifty milliseconds of looper time lets the pager settle on the new page before it is
        // inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private View shownPage() {
        return TestSupport.shownPage(pager);
    }

    /**
     * Sends a down and up pair, as a real press would, but reports only whether the down was
     * handled, since that is what onKeyDown returns.
     */
    private static boolean pressKey(MainActivity activity, int keyCode) {
        boolean handled = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        return handled;
    }

    @Test
    public void tabsShowEachIndexPage() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(shownPage().findViewById(R.id.linear_title_today_new));

        // One view id per page, in tab order, used to recognise which page is laid out in view.
        int[] pageViews = {R.id.linear_title_today_new, R.id.rgp_goods_list_order_by, R.id.linear_title_ddq_to_ytd,
                R.id.bar_ProgressBar, R.id.webview_shop_car, R.id.linear_personal_update};
        // Walking from the last tab to the first makes every tap a real page change, and the walk
        // ends back on the first page.
        for (int i = pageViews.length - 1; i >= 0; i--) {
            tapTab(i);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(((ViewGroup) activity.findViewById(R.id.main_tab)).getChildAt(i).isSelected());
            assertNotNull(shownPage().findViewById(pageViews[i]));
        }
        tapTab(1);
        // The today title must not be found in the 9.9 page, which shows that shownPage picks the
        // page in view.
        assertNull(shownPage().findViewById(R.id.linear_title_today_new));
        tapTab(3);
        // Page 3's progress bar must report 48 after its tab is tapped.
        assertEquals(48, ((ProgressBar) shownPage().findViewById(R.id.bar_ProgressBar)).getProgress());
    }

    @Test
    public void keysGoToTheShownPage() {
        // the today page takes every key but back; the 9.9 page has no handler
        assertTrue(pressKey(activity, KeyEvent.KEYCODE_VOLUME_UP));
        tapTab(1);
        assertFalse(pressKey(activity, KeyEvent.KEYCODE_VOLUME_UP));
        tapTab(5);
        assertTrue(pressKey(activity, KeyEvent.KEYCODE_VOLUME_UP));
        tapTab(0);
        // On page 0 the back key is left to the activity's default handling, which must finish the
        // screen.
        assertFalse(activity.isFinishing());
        pressKey(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingTheScreenWhileItLoadsLetsItsPagesGo() throws Exception {
        // The goods server is stopped so that its port can be taken by a bare socket.
        TestSupport.stopServer();
        ShadowWebView web;
        // the server takes the requests and answers none until it closes, after the screen has gone
        try (ServerSocket held = new ServerSocket(Uri.parse(activity.getString(R.string.server_url)).getPort())) {
            ActivityController<MainActivity> closing = Robolectric.buildActivity(MainActivity.class).setup();
            web = shadowOf((WebView) closing.get().findViewById(R.id.webview_shop_car));
            closing.pause().stop().destroy();
        }
        // About half a second of idling lets failed requests report back on the main looper after
        // the screen has gone.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The shop car web view must have been destroyed, and both static views of the today page
        // must be cleared.
        assertTrue(web.wasDestroyCalled());
        assertNull(IndexTodayNewsFragment.getCurrentNumText());
        assertNull(IndexTodayNewsFragment.getFloatBtnToTopLayout());
    }
}
