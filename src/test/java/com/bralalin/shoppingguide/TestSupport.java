package com.bralalin.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app133443.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.GoodsServer;

/** The goods server stand-in for tests, and waiting for the answers that come back on the main looper. */
public final class TestSupport {
    /**
     * This path is relative to the directory the tests run from.
     */
    public static final File DATA = new File("stubs/server/goods.json");
    /**
     * At most one server runs at a time, because startServer stops any running one first.
     */
    private static GoodsServer server;

    public static void startServer(File data) throws Exception {
        stopServer();
        // The port comes from the app's own server_url string, so the app and the tests always use
        // the same port. A url without a port gives -1.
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
        // Waiting stops after 10s of real time. Each round first runs everything queued on the
        // main looper, so posted answers are seen before the check.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The short sleep gives other threads time to post work before the next round.
            Thread.sleep(20);
        }
    }

    /** The page that the pager lays out in view. */
    public static View shownPage(ViewPager pager) {
        // The child laid out at left 0 is the one in view, while the other pages sit a page width
        // away. The method returns null when no child is at 0.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == 0) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** The titles that a goods list shows, in order. */
    public static List<String> titles(ViewGroup list) {
        List<String> titles = new ArrayList<>();
        // For a RecyclerView this reads only the rows laid out now, so a long list gives just the
        // rows on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.item_goods_title)).getText().toString());
        }
        return titles;
    }

    /** The titles of the goods in the data file whose key has the value, in the file's order. */
    public static List<String> dataTitles(String key, String value) throws Exception {
        // The file needs a top-level "goods" array. Each entry needs the key and a title, or
        // getString throws. Values compare as strings, so day 2 is matched with "2".
        JSONArray goods = new JSONObject(new String(Files.readAllBytes(DATA.toPath()), "UTF-8")).getJSONArray("goods");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < goods.length(); i++) {
            if (goods.getJSONObject(i).getString(key).equals(value)) {
                titles.add(goods.getJSONObject(i).getString("title"));
            }
        }
        return titles;
    }
}
