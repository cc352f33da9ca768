/*
 * Shows the cart page at cartUrl in an embedded web view and handles navigation inside it.
 * inflateView finds the title and the web view, marks the fragment initialized and calls loadData.
 * While the page is visible, loadData posts a message that runs loadCartUrl 100 ms later. initData
 * wires the buttons and a WebViewClient that clears history on cart pages, tracks isCartLoad and
 * hands non-web schemes to an installed tmall or taobao app. The web view, title, URL and
 * isCartLoad are static so that the static handleBackKey can use them without an instance.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app133443.R;
import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;
import com.bralalin.shoppingguide.util.WebViewHelper;
import com.bralalin.shoppingguide.util.app.AppUtil;
import com.bralalin.shoppingguide.util.log.LogUtil;

import im.delight.android.webview.AdvancedWebView;

/**
 * Describet：首页-购物车页
 */
public class IndexShopCarFragment extends BaseFragment implements View.OnClickListener, AdvancedWebView.a_2 {
    @Bind(R.id.progress_shop_car)
    ProgressBar progressShopCar;
    @Bind(R.id.linear_shop_car_top_load_base)
    LinearLayout linearShopCarTopReload;
    @Bind(R.id.tv_fix)
    TextView tvFix;
    @Bind(R.id.linear_shop_car_top_refresh)
    LinearLayout linearShopCarTopRefresh;

    private static String cartUrl = "http://h5.m.taobao.com/mlapp/cart.html";
    /**
     * Set in inflateView and nulled in onDestroyView. Any static call between those points, such
     * as handleBackKey, needs it to be non-null.
     */
    private static AdvancedWebView webView;
    private static TextView titleView;
    /**
     * True after navigation to the awp cart path or a tap on reload. handleBackKey then declines
     * one back press and clears the flag.
     */
    private static boolean isCartLoad = false;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 loads the cart; message 1 is accepted but does nothing.
            if (msg.what == 0) {
                loadCartUrl();
            } else if (msg.what == 1) {

            }
        }
    };

    /**
     * 回退
     */
    private static void goBackInWebView() {
        LogUtil.log("true---->?", String.valueOf(isCartLoad));
        if (webView.canGoBack())
            webView.goBack();
    }

    private void loadCartUrl() {
        if (cartUrl != null && !"".equals(cartUrl)) {
            if (cartUrl.startsWith("http://") || cartUrl.startsWith("https://")) {
                webView.loadUrl(cartUrl);
            } else {
                if (cartUrl.startsWith("www.") || cartUrl.startsWith("m.") || cartUrl.startsWith("h5.")) {
                    cartUrl = "http://" + cartUrl;
                    webView.loadUrl(cartUrl);
                } else {
                    webView.loadUrl(cartUrl);
                }
            }
        }
    }

    /**
     * 返回键回退处理
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean isGoBack = false;
        // Example: back is pressed, the web view has history and isCartLoad is false, so it goes
        // back, copies the title and returns true to consume the key. If isCartLoad is true, or
        // the key is not back, it returns false and clears the flag, so the next back press can
        // navigate.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && !isCartLoad) {
            goBackInWebView();
            titleView.setText(webView.getTitle());
            isGoBack = true;
        } else {
            isCartLoad = false;
        }
        return isGoBack;
    }

    /**
     * 判断是否已安装淘宝、天猫客户端
     */
    private boolean isSchemeAppInstalled(String scheme) {
        // Only the schemes "tmall" and "taobao" can give true, each checked against one package
        // name; every other scheme gives false.
        boolean result = false;
        if (scheme.equals("tmall")) {
            if (AppUtil.isAppInstalled("com.tmall.wireless")) {
                result = true;
            }
        } else if (scheme.equals("taobao")) {
            if (AppUtil.isAppInstalled("com.taobao.taobao")) {
                result = true;
            }
        }
        return result;
    }

    @Override
    protected void loadData() {
        // initialized is cleared before posting, so the cart loads once per initialization even if
        // loadData is called again. If the page is not visible, nothing is posted and initialized
        // stays true for a later call.
        if (userVisible && initialized) {
            initialized = false;
            LogUtil.log("Title", "" + webView.getTitle());
            // loadCartUrl runs from the handler 100 ms later, and onDestroyView removes the
            // message if it is still pending.
            handler.sendEmptyMessageDelayed(0, 100);
        }
    }

    @Override
    protected void initData() {
        linearShopCarTopRefresh.setOnClickListener(this);
        linearShopCarTopReload.setOnClickListener(this);
        // Registers this fragment as the web view's listener, together with the activity from h();
        // the callbacks it implements below are all empty.
        webView.a(h(), this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                String currentUrl = view.getUrl();
                // Clearing history on a cart URL makes the cart the oldest entry, so canGoBack is
                // false there and handleBackKey leaves the back key to its caller.
                if (currentUrl.contains("http://h5.m.taobao.com/mlapp/cart.html")
                        || currentUrl.contains("h5.m.taobao.com/awp/base/cart.html")
                        || currentUrl.contains("h5.m.taobao.com/mlapp/cart.html")) {
                    view.clearHistory();
                }
                // onPageStarted shows the progress bar and this hides it; the chrome client moves
                // it in between.
                progressShopCar.setVisibility(View.GONE);
                titleView.setText(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressShopCar.setVisibility(View.VISIBLE);
                WebViewHelper.handlePageStarted(h(), url, webView, linearShopCarTopReload, tvFix);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean isChanged = true;
                // Only the awp cart path sets the flag. The mlapp cart path leaves it false.
                if (url.contains("h5.m.taobao.com/awp/base/cart.html")) {
                    isCartLoad = true;
                } else {
                    isCartLoad = false;
                }
                LogUtil.log("url---->?", "" + url);

                // Web URLs stay in this WebView: false lets its own load go on, once. Other schemes
                // become a VIEW intent, started only when the matching tmall or taobao app is
                // installed; any other scheme is dropped and true is returned.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    isChanged = false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (isSchemeAppInstalled(intent.getScheme())) {
                        a(intent);
                    }
                }
                return isChanged;
            }
        });
        // Progress and title follow the page while it loads, and onReceivedTitle may set the title
        // before onPageFinished sets it again.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressShopCar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Listener callbacks from AdvancedWebView, none of which acts; page state is handled by the
     * WebViewClient set in initData.
     */
    @Override
    public void a(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void a(String url, Bitmap favicon) {

    }

    @Override
    public void a(String url, String filename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void b(String url) {

    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_shop_car, container, false);
        // Looked up by hand instead of bound, and stored in the static fields. Setting initialized
        // and calling loadData here starts the cart load as soon as the view exists, if the page
        // is visible.
        titleView = (TextView) rootView.findViewById(R.id.tv_shop_car_top_title);
        webView = (AdvancedWebView) rootView.findViewById(R.id.webview_shop_car);
        initialized = true;
        loadData();
    }

    @Override
    public void c(String url) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // 网页随View销毁：未执行的加载取消，其回调不再触及已解绑的View
        handler.removeCallbacksAndMessages(null);
        // Destroying the web view and nulling both statics stops them from holding this view after
        // it is gone. A new instance sets them again in inflateView.
        webView.destroy();
        webView = null;
        titleView = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_shop_car_top_load_base:
                // Reload sets isCartLoad, loads the cart URL and clears the web view's history.
                isCartLoad = true;
                loadCartUrl();
                webView.clearHistory();
                break;
            // Refresh reloads whatever page is current, not necessarily the cart URL.
            case R.id.linear_shop_car_top_refresh:
                webView.reload();
                break;
            default:
                break;
        }
    }
}
