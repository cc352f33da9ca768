/*
 * Connects IndexTodayNewsFragment's view fields to its layout. bind looks up fifteen IDs in the
 * source through the finder, converts each found view to its field's type where that type is
 * narrower than View, and stores it on the target. unbind sets the same fifteen fields back to
 * null. Every lookup goes through findRequiredView, so a layout missing any one of these IDs makes
 * the whole bind fail instead of leaving that field null.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app133443.R;

/**
 * The type parameter lets one binder fill any subclass of IndexTodayNewsFragment, because it only
 * touches fields declared on that class.
 */
public class IndexTodayNewsFragment$$ViewBinder<T extends IndexTodayNewsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView looks up the ID in source and fails if it is absent, and the quoted
        // text only names the field in that failure message; castView then converts the found View
        // to the field's declared type, here an ImageView.
        view = finder.findRequiredView(source, R.id.image_title_today_logo, "field 'imageTitleTodayLogo'");
        target.imageTitleTodayLogo = finder.castView(view, R.id.image_title_today_logo, "field 'imageTitleTodayLogo'");
        view = finder.findRequiredView(source, R.id.linear_title_today_search, "field 'linearTitleTodaySearch'");
        target.linearTitleTodaySearch = finder.castView(view, R.id.linear_title_today_search, "field 'linearTitleTodaySearch'");
        view = finder.findRequiredView(source, R.id.linear_index_title_logo, "field 'linearIndexTitleLogo'");
        target.linearIndexTitleLogo = finder.castView(view, R.id.linear_index_title_logo, "field 'linearIndexTitleLogo'");
        view = finder.findRequiredView(source, R.id.tv_title_today_hot_search_desc, "field 'tvTitleTodayHotSearchDesc'");
        target.tvTitleTodayHotSearchDesc = finder.castView(view, R.id.tv_title_today_hot_search_desc, "field 'tvTitleTodayHotSearchDesc'");
        view = finder.findRequiredView(source, R.id.linear_today_deploy, "field 'linearTodayDeploy'");
        target.linearTodayDeploy = finder.castView(view, R.id.linear_today_deploy, "field 'linearTodayDeploy'");
        view = finder.findRequiredView(source, R.id.linear_tab, "field 'linearTab'");
        target.linearTab = finder.castView(view, R.id.linear_tab, "field 'linearTab'");
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
        // The pager is bound under the plain viewpager ID although the field is named
        // viewPagerTodayNew, so this ID must stay in step with the layout and with the @Bind
        // annotation on the fragment.
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPagerTodayNew'");
        target.viewPagerTodayNew = finder.castView(view, R.id.viewpager, "field 'viewPagerTodayNew'");
        view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
        view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
        view = finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.image_float_index_ad, "field 'imageFloatIndexAd'");
        target.imageFloatIndexAd = finder.castView(view, R.id.image_float_index_ad, "field 'imageFloatIndexAd'");
        view = finder.findRequiredView(source, R.id.drag_float_view_index_ad, "field 'dragFloatViewIndexAd'");
        target.dragFloatViewIndexAd = finder.castView(view, R.id.drag_float_view_index_ad, "field 'dragFloatViewIndexAd'");
        // The divider field is declared as a plain View, so the found view is stored without going
        // through castView.
        view = finder.findRequiredView(source, R.id.view_cut_line_indicator, "field 'viewCutLineIndicator'");
        target.viewCutLineIndicator = view;
    }

    @Override
    public void unbind(T target) {
        // Clearing all bound fields lets the fragment drop its views when it is unbound; the
        // fields then stay null until bind runs again.
        target.imageTitleTodayLogo = null;
        target.linearTitleTodaySearch = null;
        target.linearIndexTitleLogo = null;
        target.tvTitleTodayHotSearchDesc = null;
        target.linearTodayDeploy = null;
        target.linearTab = null;
        target.tab = null;
        target.viewPagerTodayNew = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.imageFloatIndexAd = null;
        target.dragFloatViewIndexAd = null;
        target.viewCutLineIndicator = null;
    }
}
