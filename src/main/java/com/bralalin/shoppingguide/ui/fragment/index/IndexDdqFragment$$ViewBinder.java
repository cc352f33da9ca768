/*
 * Fills IndexDdqFragment's two title layouts, its RecyclerView and its SwipeToLoadLayout by
 * resource id; unbind sets those four fields back to null.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app133443.R;

public class IndexDdqFragment$$ViewBinder<T extends IndexDdqFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
            target.linearTitleDdqToYtd = finder.castView(finder.findRequiredView(source, R.id.linear_title_ddq_to_ytd, "field 'linearTitleDdqToYtd'"), R.id.linear_title_ddq_to_ytd, "field 'linearTitleDdqToYtd'");
            target.linearTitleDdqToTmr = finder.castView(finder.findRequiredView(source, R.id.linear_title_ddq_to_tmr, "field 'linearTitleDdqToTmr'"), R.id.linear_title_ddq_to_tmr, "field 'linearTitleDdqToTmr'");
            // These are cast to RecyclerView and SwipeToLoadLayout. A view of another class under
            // these ids makes castView fail, and a missing id makes findRequiredView fail with the
            // field named in the message.
            target.swipeTarget = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
            target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        }

  @Override
  public void unbind(T target) {
            target.linearTitleDdqToYtd = null;
            target.linearTitleDdqToTmr = null;
            target.swipeTarget = null;
            target.swipeToLoadLayout = null;
        }
}
