/*
 * Copies the views of IndexPersonalFragment's inflated layout into the fragment's fields, and
 * later clears them. bind looks up each layout id in the source through the ButterKnife finder and
 * stores the cast view in the matching field of the target. unbind sets the same fields back to
 * null, so the fragment holds no views once its view is gone. The fragment calls bind from
 * onCreateView and unbind from onDestroyView, so these fields are non-null only between those two
 * calls.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app133443.R;

/**
 * The type parameter lets the same binder fill a subclass of IndexPersonalFragment. The fields it
 * writes are package-private in the fragment, so the binder has to sit in the same package to
 * reach them.
 */
public class IndexPersonalFragment$$ViewBinder<T extends IndexPersonalFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent from the layout instead of returning null,
        // and the quoted field text is what that error names. castView then casts the view to the
        // field's declared type, here LinearLayout.
        target.linearToMyorder = finder.castView(finder.findRequiredView(source, R.id.linear_to_myorder, "field 'linearToMyorder'"), R.id.linear_to_myorder, "field 'linearToMyorder'");
        target.linearToMycar = finder.castView(finder.findRequiredView(source, R.id.linear_to_mycar, "field 'linearToMycar'"), R.id.linear_to_mycar, "field 'linearToMycar'");
        target.linearToLogistics = finder.castView(finder.findRequiredView(source, R.id.linear_to_logistics, "field 'linearToLogistics'"), R.id.linear_to_logistics, "field 'linearToLogistics'");
        target.linearToAfterSale = finder.castView(finder.findRequiredView(source, R.id.linear_to_after_sale, "field 'linearToAfterSale'"), R.id.linear_to_after_sale, "field 'linearToAfterSale'");
        target.linearPersonalFoot = finder.castView(finder.findRequiredView(source, R.id.linear_personal_foot, "field 'linearPersonalFoot'"), R.id.linear_personal_foot, "field 'linearPersonalFoot'");
        target.linearPersonalSuggestion = finder.castView(finder.findRequiredView(source, R.id.linear_personal_suggestion, "field 'linearPersonalSuggestion'"), R.id.linear_personal_suggestion, "field 'linearPersonalSuggestion'");
        target.linearPersonalService = finder.castView(finder.findRequiredView(source, R.id.linear_personal_service, "field 'linearPersonalService'"), R.id.linear_personal_service, "field 'linearPersonalService'");
        target.linearPersonalAboutUs = finder.castView(finder.findRequiredView(source, R.id.linear_personal_about_us, "field 'linearPersonalAboutUs'"), R.id.linear_personal_about_us, "field 'linearPersonalAboutUs'");
        target.linearPersonalClearCache = finder.castView(finder.findRequiredView(source, R.id.linear_personal_clear_cache, "field 'linearPersonalClearCache'"), R.id.linear_personal_clear_cache, "field 'linearPersonalClearCache'");
        target.linearPersonalShare = finder.castView(finder.findRequiredView(source, R.id.linear_personal_share, "field 'linearPersonalShare'"), R.id.linear_personal_share, "field 'linearPersonalShare'");
        target.linearPersonalUpdate = finder.castView(finder.findRequiredView(source, R.id.linear_personal_update, "field 'linearPersonalUpdate'"), R.id.linear_personal_update, "field 'linearPersonalUpdate'");
        // The last four bindings differ only in type: an ImageView, two TextViews and one more
        // LinearLayout. The fragment hands all four out through its HeaderViews getters.
        target.imagePersonalTopLogo = finder.castView(finder.findRequiredView(source, R.id.image_personal_top_logo, "field 'imagePersonalTopLogo'"), R.id.image_personal_top_logo, "field 'imagePersonalTopLogo'");
        target.tvPersonalCacheSize = finder.castView(finder.findRequiredView(source, R.id.tv_personal_cache_size, "field 'tvPersonalCacheSize'"), R.id.tv_personal_cache_size, "field 'tvPersonalCacheSize'");
        target.tvPersonalVersionName = finder.castView(finder.findRequiredView(source, R.id.tv_personal_version_name, "field 'tvPersonalVersionName'"), R.id.tv_personal_version_name, "field 'tvPersonalVersionName'");
        target.linearVersionName = finder.castView(finder.findRequiredView(source, R.id.linear_version_name, "field 'linearVersionName'"), R.id.linear_version_name, "field 'linearVersionName'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, fifteen in each method. A view added to one
        // method needs a matching line in the other.
        target.linearToMyorder = null;
        target.linearToMycar = null;
        target.linearToLogistics = null;
        target.linearToAfterSale = null;
        target.linearPersonalFoot = null;
        target.linearPersonalSuggestion = null;
        target.linearPersonalService = null;
        target.linearPersonalAboutUs = null;
        target.linearPersonalClearCache = null;
        target.linearPersonalShare = null;
        target.linearPersonalUpdate = null;
        target.imagePersonalTopLogo = null;
        target.tvPersonalCacheSize = null;
        target.tvPersonalVersionName = null;
        target.linearVersionName = null;
    }
}
