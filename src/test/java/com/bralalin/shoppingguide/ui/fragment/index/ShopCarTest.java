/*
 * Tests the cart tab's WebView in the main activity, calling the WebViewClient and WebChromeClient
 * it registered directly with page events. start builds the activity and captures the WebView, its
 * shadow and its client. showCartTab clicks the fifth bottom tab and idles 200 ms so the tab's
 * first load happens. The tests cover loading the cart only when the tab is shown, the top bar
 * that leads back to the cart, back-key handling, and app links that open only when the app is
 * installed.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bralalin.shoppingguide.ui.activity.MainActivity;
import com.dataoke.shoppingguide.app133443.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShopCarTest {
    /**
     * The cart address, which the tab loads first and the top bar returns to.
     */
    private static final String CART = "http://h5.m.taobao.com/mlapp/cart.html";
    private MainActivity activity;
    private WebView webView;
    private ShadowWebView shadowWeb;
    private WebViewClient client;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = (WebView) activity.findViewById(R.id.webview_shop_car);
        shadowWeb = shadowOf(webView);
        client = shadowWeb.getWebViewClient();
    }

    private void showCartTab() {
        ((ViewGroup) activity.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Sends a full back press, down then up, through the activity as a real key press would
     * arrive.
     */
    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void showingTheTabLoadsTheCart() {
        // Idling the same time without showing the tab proves the cart isn't loaded until the tab
        // appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(shadowWeb.getLastLoadedUrl());
        showCartTab();
        assertEquals(CART, shadowWeb.getLastLoadedUrl());
    }

    @Test
    public void barBackToTheCartFollowsThePage() {
        showCartTab();
        View bar = activity.findViewById(R.id.linear_shop_car_top_load_base);
        View progress = activity.findViewById(R.id.progress_shop_car);
        TextView title = (TextView) activity.findViewById(R.id.tv_shop_car_top_title);

        // Starting any page other than the cart shows the progress bar and the back-to-cart bar.
        client.onPageStarted(webView, "https://detail.m.tmall.com/item.htm?id=7", null);
        assertTrue(progress.isShown());
        assertTrue(bar.isShown());
        assertEquals(activity.getString(R.string.shop_car_back_to_cart), ((TextView) activity.findViewById(R.id.tv_fix)).getText().toString());
        // The page title from the chrome client is copied into the top bar.
        shadowWeb.getWebChromeClient().onReceivedTitle(webView, "Item 7");
        assertEquals("Item 7", title.getText().toString());
        client.onPageFinished(webView, "https://detail.m.tmall.com/item.htm?id=7");
        assertFalse(progress.isShown());

        activity.findViewById(R.id.linear_shop_car_top_refresh).performClick();
        // Refresh reloads the current page rather than loading the cart.
        assertEquals(1, shadowWeb.getReloadInvocations());
        // Tapping the bar loads the cart and clears history, so back can't return to the item
        // page. Once the cart starts loading, the bar hides.
        bar.performClick();
        assertEquals(CART, shadowWeb.getLastLoadedUrl());
        assertTrue(shadowWeb.wasClearHistoryCalled());
        client.onPageStarted(webView, CART, null);
        assertFalse(bar.isShown());
    }

    @Test
    public void backKeyGoesBackInTheWebViewButNotOnTheCart() {
        showCartTab();
        shadowWeb.setCanGoBack(true);
        // Ordinary web links stay in the WebView (false is returned), and back goes back inside it
        // while it can.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://h5.m.taobao.com/awp/core/detail.htm?id=7"));
        pressBack();
        assertEquals(1, shadowWeb.getGoBackInvocations());

        // Once the cart page is loading, back no longer steps back in the WebView even though
        // canGoBack is still true. The goBack count stays at 1 and the activity finishes.
        client.shouldOverrideUrlLoading(webView, "https://h5.m.taobao.com/awp/base/cart.html");
        assertFalse(activity.isFinishing());
        pressBack();
        assertEquals(1, shadowWeb.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appLinksOpenOnlyInstalledApps() {
        showCartTab();
        // App-scheme links are always taken over (true is returned) but start nothing until the
        // matching package is installed.
        assertTrue(client.shouldOverrideUrlLoading(webView, "taobao://item.taobao.com/item.htm?id=7"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        // With the package installed, the same link starts an ACTION_VIEW with that scheme. A link
        // with a different scheme still starts nothing, since no app for it is installed.
        shadowOf(activity.getPackageManager()).installPackage(taobao);
        assertTrue(client.shouldOverrideUrlLoading(webView, "taobao://item.taobao.com/item.htm?id=7"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("taobao", opened.getScheme());
        assertTrue(client.shouldOverrideUrlLoading(webView, "tmall://page.tm/item?id=7"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
