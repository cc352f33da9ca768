/*
 * Stand-in for the support library's FragmentPagerAdapter: each page is a fragment, added to the
 * pager through the FragmentManager; the shown page gets the user-visible hint true, the others false.
 */
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private l primary;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract l getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        l fragment = getItem(position);
        if (fragment != primary) {
            fragment.d(false);
        }
        // Added at once; the library commits in finishUpdate.
        fragmentManager.add(container, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentManager.remove((l) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object != primary) {
            if (primary != null) {
                primary.d(false);
            }
            primary = (l) object;
            primary.d(true);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((l) object).view == view;
    }
}
