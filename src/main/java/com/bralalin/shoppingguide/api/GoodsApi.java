/*
 * Runs HTTP GET requests against the server_url resource on a shared background pool, parses each
 * response body as a JSON object, and posts the result back to the main thread. The caller
 * receives either onSuccess with the parsed object or onFailure with the exception text, and
 * exactly one of them is called per request. read does the blocking transfer and can also be
 * called directly off the main thread.
 */
package com.bralalin.shoppingguide.api;

import android.os.Handler;
import android.os.Looper;

import com.bralalin.shoppingguide.ShoppingGuideApp;
import com.dataoke.shoppingguide.app133443.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 商品服务器客户端：请求在后台线程执行，结果(JSON)或失败回到主线程
 */
public class GoodsApi {
    /**
     * A cached pool creates threads as needed and reuses idle ones, so concurrent requests never
     * wait in a queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface Callback {
        void onSuccess(JSONObject answer);

        void onFailure(String message);
    }

    /**
     * @param path 相对服务器地址(res/values的server_url)的路径，如 goods?tag=9.9
     */
    public static void get(String path, final Callback callback) {
        // The address is plain concatenation, so path must already be URL-encoded; the search and
        // tag callers use Uri.encode for this. The resource is read on the calling thread, before
        // any work is queued.
        final String url = ShoppingGuideApp.getContext().getString(R.string.server_url) + path;
        // The Handler is bound to the main looper, so both callbacks run on the UI thread
        // whichever thread called get.
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A body that is not a JSON object throws here, so it reaches onFailure just
                    // like a network error does.
                    final JSONObject answer = new JSONObject(read(url));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(answer);
                        }
                    });
                } catch (final Exception e) {
                    // Catching Exception routes everything to the main thread as one failure path,
                    // including timeouts, HTTP error statuses and bad JSON.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e.toString());
                        }
                    });
                }
            }
        });
    }

    /** Reads the answer of the address; a status of 400 or more throws. */
    public static String read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting and each read wait at most 5000 ms, so a stalled server ends in an exception
        // instead of hanging the pool thread.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // in.read returns -1 at the end of the stream, which ends the loop; each pass appends
            // only the n bytes actually read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The whole body is decoded as UTF-8, whatever charset the response headers declare.
            return out.toString("UTF-8");
        } finally {
            // Disconnecting in finally releases the connection even when reading throws.
            connection.disconnect();
        }
    }
}
