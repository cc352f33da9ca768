/*
 * Binds the thirteen view fields of NineNineListFragment to views in its inflated layout, and
 * clears them again later. ButterKnife.bind in the fragment's onCreateView finds and runs bind,
 * and ButterKnife.unbind in onDestroyView runs unbind. Each view is looked up by resource id with
 * findRequiredView and cast to the field's type with castView. The quoted description goes into
 * the error ButterKnife raises when an id is missing or the view is of another type. The list,
 * refresh, error and loading bindings match those of the Ddq list binder, while the four order
 * radio buttons, their group and the order row appear only here.
 */
package com.bralalin.shoppingguide.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app133443.R;

public class NineNineListFragment$$ViewBinder<T extends NineNineListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // swipe_target fills the field recyclerGoodsList, so the id and the field name differ. The
        // layout id must stay swipe_target for this lookup to succeed.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
        target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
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
        // Each of the four order radio buttons is a required view. A layout without any one of
        // them makes bind fail for the whole fragment.
        view = finder.findRequiredView(source, R.id.rbt_order_by_average, "field 'rbtOrderByAverage'");
        target.rbtOrderByAverage = finder.castView(view, R.id.rbt_order_by_average, "field 'rbtOrderByAverage'");
        view = finder.findRequiredView(source, R.id.rbt_order_by_latest, "field 'rbtOrderByLatest'");
        target.rbtOrderByLatest = finder.castView(view, R.id.rbt_order_by_latest, "field 'rbtOrderByLatest'");
        view = finder.findRequiredView(source, R.id.rbt_order_by_sell, "field 'rbtOrderBySell'");
        target.rbtOrderBySell = finder.castView(view, R.id.rbt_order_by_sell, "field 'rbtOrderBySell'");
        view = finder.findRequiredView(source, R.id.rbt_order_by_price, "field 'rbtOrderByPrice'");
        target.rbtOrderByPrice = finder.castView(view, R.id.rbt_order_by_price, "field 'rbtOrderByPrice'");
        // The group is bound separately from its buttons. The fragment hands it to the presenter
        // through getOrderRadioGroup.
        view = finder.findRequiredView(source, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
        target.rgpGoodsListOrderBy = finder.castView(view, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
        view = finder.findRequiredView(source, R.id.linear_order, "field 'linearOrder'");
        target.linearOrder = finder.castView(view, R.id.linear_order, "field 'linearOrder'");
        view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all thirteen references lets go of the views once the fragment's view has been
        // destroyed.
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.rbtOrderByAverage = null;
        target.rbtOrderByLatest = null;
        target.rbtOrderBySell = null;
        target.rbtOrderByPrice = null;
        target.rgpGoodsListOrderBy = null;
        target.linearOrder = null;
        target.linearLoading = null;
    }
}
