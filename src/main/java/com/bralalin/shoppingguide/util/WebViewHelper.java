/*
 * Matches a loading address against two fixed cart addresses by substring and, from the result,
 * shows or hides a bar in the cart screen.
 */
package com.bralalin.shoppingguide.util;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app133443.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * 购物车WebView辅助
 */
public class WebViewHelper {

    private static boolean isCartUrl(String url) {
        // This is a substring test, so any address containing either path counts as the cart page,
        // including one with a query string or fragment.
        return url.contains("h5.m.taobao.com/mlapp/cart.html") || url.contains("h5.m.taobao.com/awp/base/cart.html");
    }

    /**
     * 页面开始加载：不是购物车页时显示返回购物车的栏，是购物车页时隐藏
     */
    public static void handlePageStarted(Activity activity, String url, AdvancedWebView webView,
                                         LinearLayout reloadLayout, TextView text) {
        if (isCartUrl(url)) {
            reloadLayout.setVisibility(View.GONE);
        } else {
            // The label is set again on every non-cart page start, before the bar is shown.
            text.setText(activity.getString(R.string.shop_car_back_to_cart));
            reloadLayout.setVisibility(View.VISIBLE);
        }
    }
}
