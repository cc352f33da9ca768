/*
 * Tests the screen opened from the day links on the third main tab. Each link must start
 * DdqActivity, which lists that day's goods from the data file, refreshes, and shows its float
 * buttons after a scroll. Once closed, the screen must leave its static title view null. With no
 * server, it must show an error layout whose retry loads after the server comes up.
 */
package com.bralalin.shoppingguide.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bralalin.shoppingguide.TestSupport;
import com.dataoke.shoppingguide.app133443.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DdqActivityTest {

    @After
    public void stop() {
        TestSupport.stopServer();
    }

    /** Taps the link on the ddq page of the main activity, and opens what it starts. */
    private static ActivityController<DdqActivity> openFromDdqPage(int link) {
        // A fresh main activity is built on each call, so each link is tapped on its own main
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(2).performClick();
        main.findViewById(link).performClick();
        // Robolectric records started activities instead of launching them, so the test takes the
        // intent and builds DdqActivity from it by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DdqActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DdqActivity.class, intent).setup();
    }

    private static ViewGroup goods(DdqActivity activity) throws Exception {
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.swipe_target);
        // Loading is asynchronous, so the list is polled through the main looper until it has at
        // least one child.
        TestSupport.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void eachLinkListsThatDaysGoods() throws Exception {
        TestSupport.startServer(TestSupport.DATA);
        ActivityController<DdqActivity> yesterdayScreen = openFromDdqPage(R.id.linear_title_ddq_to_ytd);
        DdqActivity yesterday = yesterdayScreen.get();
        assertEquals(yesterday.getString(R.string.ddq_yesterday), ((TextView) yesterday.findViewById(R.id.tv_ddq_title)).getText().toString());
        // The yesterday link must list exactly the goods whose day field is 1, in the data file's
        // order.
        assertEquals(TestSupport.dataTitles("day", "1"), TestSupport.titles(goods(yesterday)));

        ActivityController<DdqActivity> tomorrowScreen = openFromDdqPage(R.id.linear_title_ddq_to_tmr);
        DdqActivity tomorrow = tomorrowScreen.get();
        // The tomorrow link must list exactly the goods whose day field is 2.
        assertEquals(TestSupport.dataTitles("day", "2"), TestSupport.titles(goods(tomorrow)));
        // the earlier screen closes after the later one has opened: the later keeps its float buttons
        yesterdayScreen.pause().stop().destroy();

        SwipeToLoadLayout swipe = (SwipeToLoadLayout) tomorrow.findViewById(R.id.swipeToLoadLayout);
        // Forcing a refresh and waiting for it to end checks that a second load also completes.
        swipe.setRefreshing(true);
        TestSupport.waitFor(() -> !swipe.isRefreshing());
        goods(tomorrow).scrollBy(0, 300);
        // A 300-pixel scroll must bring the float buttons into view.
        assertTrue(tomorrow.findViewById(R.id.relative_float_btn).isShown());
        tomorrowScreen.pause().stop().destroy();
        // Once the last screen has been destroyed, the static title view must be back to null.
        assertNull(DdqActivity.getTitleView());
    }

    @Test
    public void serverDownShowsEmptyLayoutAndRetryLoads() throws Exception {
        // No server is started in this test, so the first load fails and the empty layout must
        // appear.
        DdqActivity activity = openFromDdqPage(R.id.linear_title_ddq_to_tmr).get();
        View empty = activity.findViewById(R.id.linear_error_reload);
        TestSupport.waitFor(empty::isShown);
        TestSupport.startServer(TestSupport.DATA);
        activity.findViewById(R.id.btn_error_reload).performClick();
        // The loading view must show right after the tap. The answer is only handled when the
        // looper runs, so this comes before it.
        assertTrue(activity.findViewById(R.id.linear_loading).isShown());
        assertEquals(TestSupport.dataTitles("day", "2"), TestSupport.titles(goods(activity)));
        // A successful retry must hide the error layout again.
        assertEquals(View.GONE, empty.getVisibility());
    }
}
