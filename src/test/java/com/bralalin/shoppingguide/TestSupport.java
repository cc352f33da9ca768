package com.bralalin.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.dataoke.shoppingguide.app133443.R;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.Callable;

import server.GoodsServer;

/** The goods server stand-in for tests, and waiting for the answers that come back on the main looper. */
public final class TestSupport {
    public static final File DATA = new File("stubs/server/goods.json");
    private static GoodsServer server;

    public static void startServer(File data) throws Exception {
        stopServer();
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        server = GoodsServer.start(Uri.parse(url).getPort(), data);
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
