/*
 * Stand-in for AdvancedWebView: a WebView with JavaScript and DOM storage on, that takes the listener
 * a_2. The clients that the app sets are the WebView's own, so they run as written.
 */
package im.delight.android.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    public interface a_2 {
        /** Page error. */
        void a(int errorCode, String description, String failingUrl);

        /** Page started. */
        void a(String url, Bitmap favicon);

        /** Download requested. */
        void a(String url, String suggestedFilename, String mimeType, long contentLength,
               String contentDisposition, String userAgent);

        /** Page finished. */
        void b(String url);

        /** External page requested. */
        void c(String url);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void a(Activity activity, a_2 listener) {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
