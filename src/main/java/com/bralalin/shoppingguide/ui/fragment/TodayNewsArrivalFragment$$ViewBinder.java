/*
 * Assigns the six views that TodayNewsArrivalFragment marks with @Bind from its inflated layout,
 * and nulls them again in unbind. Each lookup goes through the ButterKnife Finder, which throws on
 * an ID absent from source and casts the view to the field's type. The fragment's onCreateView and
 * onDestroyView trigger bind and unbind.
 */
package com.bralalin.shoppingguide.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app133443.R;

public class TodayNewsArrivalFragment$$ViewBinder<T extends TodayNewsArrivalFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The list comes from swipe_target, the same ID the category grid uses, so both layouts
		// must define it.
		view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerNewsArrival'");
		target.recyclerNewsArrival = finder.castView(view, R.id.swipe_target, "field 'recyclerNewsArrival'");
		view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
		target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
		view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
		target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
		view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
		target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
		view = finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
		target.btnErrorReload = finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
		view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
		target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
	}

	@Override
	public void unbind(T target) {
		target.recyclerNewsArrival = null;
		target.mSwipeToLoadLayout = null;
		target.imageErrorReminder = null;
		target.tvErrorReminder = null;
		target.btnErrorReload = null;
		target.linearErrorReload = null;
	}
}
