/*
 * Checks that BaseFragmentAdapter, given one title and one IndexBroadcastFragment, puts that
 * fragment on a bare ViewPager inside a plain FragmentActivity and builds its views. After the
 * looper idles, the fragment's bound views must exist and sit under a root that the pager holds
 * directly.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bralalin.shoppingguide.adapter.BaseFragmentAdapter;
import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentAdapterTest {

    @Test
    public void hostsBroadcastPageOnPager() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity, null);
        activity.setContentView(pager);
        IndexBroadcastFragment page = new IndexBroadcastFragment();
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(activity.getSupportFragmentManager(), activity);
        adapter.setData(Collections.singletonList("Live"), Collections.<BaseFragment>singletonList(page));
        pager.setAdapter(adapter);
        // Runs pending main-looper tasks so any posted page setup has finished before the fields
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(page.settingImgUserAvater);
        assertNotNull(page.viewCutLine);
        // The divider's parent is the fragment's root view, and that root's parent must be the
        // pager itself.
        assertEquals(pager, ((View) page.viewCutLine.getParent()).getParent());
        // The progress bar must hold 48 once the view is made.
        assertEquals(48, page.barProgressBar.getProgress());
    }
}
