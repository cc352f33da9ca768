/*
 * Tests the personal tab of the main activity against the local test server: version and cache
 * size, cache clearing, sharing, the update check, and the web page behind each entry. Every test
 * starts the server and builds a fully set-up MainActivity, and stop shuts the server down
 * afterwards. showPersonalTab clicks the sixth bottom tab and idles briefly. updateAnswer clears
 * recorded toasts, taps update and waits for the next toast so its text can be read.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bralalin.shoppingguide.TestSupport;
import com.bralalin.shoppingguide.adapter.BaseFragmentAdapter;
import com.bralalin.shoppingguide.api.GoodsApi;
import com.bralalin.shoppingguide.presenter.fragment.PersonalPresenterImpl;
import com.bralalin.shoppingguide.ui.activity.MainActivity;
import com.bralalin.shoppingguide.ui.activity.WebPageActivity;
import com.dataoke.shoppingguide.app133443.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        TestSupport.startServer(TestSupport.DATA);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        TestSupport.stopServer();
    }

    private void showPersonalTab() {
        ((ViewGroup) activity.findViewById(R.id.main_tab)).getChildAt(5).performClick();
        // 50 ms of looper time lets the tab's page attach and fill its labels.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String updateAnswer() throws Exception {
        // Reset so a toast from an earlier check can't satisfy the wait below.
        ShadowToast.reset();
        activity.findViewById(R.id.linear_personal_update).performClick();
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsCacheSizeAndVersionAndClearsTheCache() throws Exception {
        // A 3000-byte file inside a subfolder checks that the shown size counts nested files.
        File cached = new File(activity.getCacheDir(), "pages/page1");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[3000]);
        showPersonalTab();
        assertEquals("1.0.0", text(R.id.tv_personal_version_name));
        // The expected label comes from the same platform formatter, so it matches whatever units
        // and locale the device uses.
        assertEquals(Formatter.formatFileSize(activity, 3000), text(R.id.tv_personal_cache_size));

        activity.findViewById(R.id.linear_personal_clear_cache).performClick();
        // Clearing removes the subfolder too, leaving the cache directory empty and the label
        // showing the formatted zero size.
        assertEquals(0, activity.getCacheDir().list().length);
        assertEquals(Formatter.formatFileSize(activity, 0), text(R.id.tv_personal_cache_size));
    }

    @Test
    public void shareOpensTheShareSheet() {
        showPersonalTab();
        activity.findViewById(R.id.linear_personal_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through a chooser that wraps an ACTION_SEND intent carrying the app's share
        // text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void updateCheckAnswersFromTheServer() throws Exception {
        showPersonalTab();
        // The served data has versionCode 2, newer than the app's own, so the toast names the new
        // version.
        assertEquals("Version 1.1.0 is out", updateAnswer());

        File same = File.createTempFile("goods", ".json");
        // Copies the data with versionCode 2 changed to 1, so the served version is no longer
        // newer and the answer becomes update_latest.
        Files.write(same.toPath(), new String(Files.readAllBytes(TestSupport.DATA.toPath()), "UTF-8")
                .replace("\"versionCode\": 2", "\"versionCode\": 1").getBytes("UTF-8"));
        TestSupport.startServer(same);
        assertEquals(activity.getString(R.string.update_latest), updateAnswer());

        // With no server the check fails, and the failure string is shown instead.
        TestSupport.stopServer();
        assertEquals(activity.getString(R.string.update_failed), updateAnswer());
        same.delete();
    }

    @Test
    public void eachEntryOpensItsPage() throws Exception {
        showPersonalTab();
        // The first four addresses are pages on the test server. The others are a fixed address
        // and addresses from string resources.
        String server = activity.getString(R.string.server_url);
        int[] entries = {R.id.linear_personal_foot, R.id.linear_personal_suggestion, R.id.linear_personal_service,
                R.id.linear_personal_about_us, R.id.linear_to_mycar, R.id.linear_to_myorder, R.id.linear_to_logistics,
                R.id.linear_to_after_sale};
        int[] titles = {R.string.personal_footprint, R.string.personal_suggestion, R.string.personal_service,
                R.string.personal_about_us, R.string.personal_cart, R.string.personal_orders, R.string.personal_logistics,
                R.string.personal_after_sale};
        String[] addresses = {server + "page/footprint.html", server + "page/suggestion.html", server + "page/service.html",
                server + "page/about.html", "http://h5.m.taobao.com/mlapp/cart.html", activity.getString(R.string.url_orders),
                activity.getString(R.string.url_logistics), activity.getString(R.string.url_after_sale)};
        // Each click must start WebPageActivity showing the entry's title and loading its address.
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
            assertEquals(activity.getString(titles[i]), ((TextView) page.findViewById(R.id.tv_web_title)).getText().toString());
            assertEquals(addresses[i], shadowOf((WebView) page.findViewById(R.id.webview_page)).getLastLoadedUrl());
            // Only the four server pages are fetched, to check that each served page's HTML title
            // matches the entry's title.
            if (i < 4) {
                assertTrue(GoodsApi.read(addresses[i]).contains("<title>" + activity.getString(titles[i]) + "</title>"));
            }
        }
    }

    @Test
    public void unknownCodesOpenNothing() {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.main_viewpager);
        // Item 5 of the main pager's adapter is the personal page, already built by activity
        // setup.
        IndexPersonalFragment fragment = (IndexPersonalFragment) ((BaseFragmentAdapter) pager.getAdapter()).getItem(5);
        PersonalPresenterImpl presenter = new PersonalPresenterImpl(fragment);
        // For codes the presenter doesn't map, no activity is started.
        presenter.toIntentPage(30001);
        presenter.toAccountPage(20005);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
