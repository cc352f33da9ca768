/*
 * Renders the main screen once under Robolectric, with native graphics at 360×640 dp. It starts
 * the goods server from the data file, opens the main activity and taps the tab chosen by a system
 * property. After letting the main looper run, it draws the window into a PNG and prints which
 * page is showing.
 */
package com.bralalin.shoppingguide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.bralalin.shoppingguide.ui.activity.MainActivity;
import com.dataoke.shoppingguide.app133443.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The start: the main activity under Robolectric, with the goods server stand-in up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {

    @Test
    public void start() throws Exception {
        TestSupport.startServer(TestSupport.DATA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.main_tab)).getChildAt(Integer.getInteger("tab", 0)).performClick();
        // Twenty rounds of a real 50 ms sleep plus 100 ms of looper time give background responses
        // about a second to arrive, and give the work they post time to run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View screen = activity.getWindow().getDecorView();
        // Measuring and laying out the decor view at exactly 360×640 pixels matches the bitmap
        // size, so the drawing fills it.
        screen.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewPager pager = (ViewPager) activity.findViewById(R.id.main_viewpager);
        System.out.println("Showing page " + pager.getCurrentItem() + ": "
                + pager.getAdapter().getPageTitle(pager.getCurrentItem()) + " (screen in target/start.png)");
        // Stopping the server at the end frees its port for the next run.
        TestSupport.stopServer();
    }
}
