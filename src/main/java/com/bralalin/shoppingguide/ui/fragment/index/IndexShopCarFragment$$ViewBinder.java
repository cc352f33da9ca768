/*
 * Binds the four toolbar and progress views of IndexShopCarFragment's layout into its fields and
 * clears them on unbind. The title TextView and the web view are not bound here, because the
 * fragment looks them up itself in inflateView.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app133443.R;

public class IndexShopCarFragment$$ViewBinder<T extends IndexShopCarFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.linearShopCarTopRefresh = finder.castView(finder.findRequiredView(source, R.id.linear_shop_car_top_refresh, "field 'linearShopCarTopRefresh'"), R.id.linear_shop_car_top_refresh, "field 'linearShopCarTopRefresh'");
        // The field named linearShopCarTopReload is bound to the layout id
        // linear_shop_car_top_load_base, which is the id the fragment's onClick checks for its
        // reload action.
        target.linearShopCarTopReload = finder.castView(finder.findRequiredView(source, R.id.linear_shop_car_top_load_base, "field 'linearShopCarTopReload'"), R.id.linear_shop_car_top_load_base, "field 'linearShopCarTopReload'");
        target.tvFix = finder.castView(finder.findRequiredView(source, R.id.tv_fix, "field 'tvFix'"), R.id.tv_fix, "field 'tvFix'");
        target.progressShopCar = finder.castView(finder.findRequiredView(source, R.id.progress_shop_car, "field 'progressShopCar'"), R.id.progress_shop_car, "field 'progressShopCar'");
    }

    @Override
    public void unbind(T target) {
        // Nulls only the bound fields; the fragment lets go of the static WebView and title itself.
        target.linearShopCarTopRefresh = null;
        target.linearShopCarTopReload = null;
        target.tvFix = null;
        target.progressShopCar = null;
    }
}
