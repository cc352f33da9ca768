/*
 * Shows one web page in a screen of its own. start() puts a title and an address into the intent
 * extras, and onCreate reads them back to fill the title bar and load the address.
 */
package com.bralalin.shoppingguide.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dataoke.shoppingguide.app133443.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * 网页页面：标题栏显示所给标题，WebView加载所给地址
 */
public class WebPageActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    public static void start(Context context, String title, String url) {
        // The started screen reads both values back by these same keys in onCreate.
        context.startActivity(new Intent(context, WebPageActivity.class).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        ((TextView) findViewById(R.id.tv_web_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        // The back area in the title bar closes the screen at once; it does not step back through
        // the web view's history.
        findViewById(R.id.linear_web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AdvancedWebView webView = (AdvancedWebView) findViewById(R.id.webview_page);
        webView.a(this, null);
        // A plain WebViewClient makes followed links load inside this web view instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
