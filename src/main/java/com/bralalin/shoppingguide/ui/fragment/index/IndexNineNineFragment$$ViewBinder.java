/*
 * Fills IndexNineNineFragment's tab frame, cut line, tab row and ViewPager by resource id; unbind
 * resets those four fields to null.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app133443.R;

public class IndexNineNineFragment$$ViewBinder<T extends IndexNineNineFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tab = finder.castView(finder.findRequiredView(source, R.id.tab, "field 'tab'"), R.id.tab, "field 'tab'");
        // viewCutLine is a plain View field, so no castView is needed; the other three fields are
        // cast to FrameLayout, LinearLayout and ViewPager.
        target.viewCutLine = finder.findRequiredView(source, R.id.view_cut_line, "field 'viewCutLine'");
        target.linearTab = finder.castView(finder.findRequiredView(source, R.id.linear_tab, "field 'linearTab'"), R.id.linear_tab, "field 'linearTab'");
        target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        target.tab = null;
        target.viewCutLine = null;
        target.linearTab = null;
        target.viewpager = null;
    }
}
