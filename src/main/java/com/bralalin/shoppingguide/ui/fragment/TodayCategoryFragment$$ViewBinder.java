/*
 * Copies view references from an inflated layout into the package-visible @Bind fields of a
 * TodayCategoryFragment, and clears them again. bind looks up each of the thirteen IDs through the
 * ButterKnife Finder, casts the view to the field's type and assigns it; unbind sets the same
 * thirteen fields back to null. The fragment's onCreateView and onDestroyView trigger the two
 * calls through ButterKnife.bind and ButterKnife.unbind, so the fields hold views only between
 * those calls.
 */
package com.bralalin.shoppingguide.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app133443.R;

public class TodayCategoryFragment$$ViewBinder<T extends TodayCategoryFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws when an ID is absent from source, and the quoted field
		// description is the text its error names; the goods grid is taken from the swipe_target
		// ID.
		view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
		// castView casts to the declared field type, BetterRecyclerView here, so a layout view of
		// another type fails during binding.
		target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
		view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
		target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
		// The radio group and each of its four order-by buttons are bound separately, so every one
		// of these IDs must exist in the layout, although the fragment hands the presenter only
		// the group.
		view = finder.findRequiredView(source, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
		target.rgpGoodsListOrderBy = finder.castView(view, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
		view = finder.findRequiredView(source, R.id.rbt_order_by_average, "field 'rbt_order_by_average'");
		target.rbt_order_by_average = finder.castView(view, R.id.rbt_order_by_average, "field 'rbt_order_by_average'");
		view = finder.findRequiredView(source, R.id.rbt_order_by_latest, "field 'rbt_order_by_latest'");
		target.rbt_order_by_latest = finder.castView(view, R.id.rbt_order_by_latest, "field 'rbt_order_by_latest'");
		view = finder.findRequiredView(source, R.id.rbt_order_by_sell, "field 'rbt_order_by_sell'");
		target.rbt_order_by_sell = finder.castView(view, R.id.rbt_order_by_sell, "field 'rbt_order_by_sell'");
		view = finder.findRequiredView(source, R.id.rbt_order_by_price, "field 'rbt_order_by_price'");
		target.rbt_order_by_price = finder.castView(view, R.id.rbt_order_by_price, "field 'rbt_order_by_price'");
		view = finder.findRequiredView(source, R.id.linear_order, "field 'linearOrder'");
		target.linearOrder = finder.castView(view, R.id.linear_order, "field 'linearOrder'");
		view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
		target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
		view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
		target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
		view = finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
		target.btnErrorReload = finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
		view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
		target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
		// linear_loading is bound once, but the fragment returns it from both getLoadLayout and
		// getBottomLayout.
		view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
		target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
	}

	@Override
	public void unbind(T target) {
		target.recyclerGoodsList = null;
		target.mSwipeToLoadLayout = null;
		target.rgpGoodsListOrderBy = null;
		target.rbt_order_by_average = null;
		target.rbt_order_by_latest = null;
		target.rbt_order_by_sell = null;
		target.rbt_order_by_price = null;
		target.linearOrder = null;
		target.imageErrorReminder = null;
		target.tvErrorReminder = null;
		target.btnErrorReload = null;
		target.linearErrorReload = null;
		target.linearLoading = null;
	}
}
