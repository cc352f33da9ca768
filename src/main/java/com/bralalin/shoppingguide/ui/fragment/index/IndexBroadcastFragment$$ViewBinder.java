/*
 * Fills the ten view fields of IndexBroadcastFragment from a layout. bind finds each view by its
 * resource id in source, casts it to the field's type and stores it; unbind sets the same fields
 * back to null. ButterKnife reaches this class through the target's class name plus the
 * $$ViewBinder suffix when the fragment calls ButterKnife.bind.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app133443.R;

public class IndexBroadcastFragment$$ViewBinder<T extends IndexBroadcastFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
            // viewCutLine is typed View, so the found view is stored without castView; the other
            // fields go through castView to match their ImageView, TextView or other types.
            // findRequiredView fails when the id is absent, and the quoted field name goes into
            // that error message.
            target.viewCutLine = finder.findRequiredView(source, R.id.view_cut_line, "field 'viewCutLine'");
            target.imageBac = finder.castView(finder.findRequiredView(source, R.id.image_bac, "field 'imageBac'"), R.id.image_bac, "field 'imageBac'");
            target.tvBac = finder.castView(finder.findRequiredView(source, R.id.tv_bac, "field 'tvBac'"), R.id.tv_bac, "field 'tvBac'");
            target.itemFreeNextWeekRecyclerGoodsPic = finder.castView(finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_pic, "field 'itemFreeNextWeekRecyclerGoodsPic'"), R.id.item_free_next_week_recycler_goods_pic, "field 'itemFreeNextWeekRecyclerGoodsPic'");
            target.linearFreeNextWeekToTaobaoDetail = finder.castView(finder.findRequiredView(source, R.id.linear_free_next_week_to_taobao_detail, "field 'linearFreeNextWeekToTaobaoDetail'"), R.id.linear_free_next_week_to_taobao_detail, "field 'linearFreeNextWeekToTaobaoDetail'");
            target.itemFreeNextWeekRecyclerGoodsName = finder.castView(finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_name, "field 'itemFreeNextWeekRecyclerGoodsName'"), R.id.item_free_next_week_recycler_goods_name, "field 'itemFreeNextWeekRecyclerGoodsName'");
            target.itemFreeNextWeekRecyclerGoodsVoteRank = finder.castView(finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_vote_rank, "field 'itemFreeNextWeekRecyclerGoodsVoteRank'"), R.id.item_free_next_week_recycler_goods_vote_rank, "field 'itemFreeNextWeekRecyclerGoodsVoteRank'");
            target.tvItemDdqOriginPrice = finder.castView(finder.findRequiredView(source, R.id.tv_item_ddq_origin_price, "field 'tvItemDdqOriginPrice'"), R.id.tv_item_ddq_origin_price, "field 'tvItemDdqOriginPrice'");
            target.barProgressBar = finder.castView(finder.findRequiredView(source, R.id.bar_ProgressBar, "field 'barProgressBar'"), R.id.bar_ProgressBar, "field 'barProgressBar'");
            // The view under this id must be an AvaterCircleImageView, or the cast fails.
            target.settingImgUserAvater = finder.castView(finder.findRequiredView(source, R.id.setting_img_user_avater, "field 'settingImgUserAvater'"), R.id.setting_img_user_avater, "field 'settingImgUserAvater'");
        }

  @Override
  public void unbind(T target) {
            // Clears exactly the fields that bind set, so after unbind the fragment no longer
            // refers to the destroyed views; a field added to bind needs a matching line here.
            target.viewCutLine = null;
            target.imageBac = null;
            target.tvBac = null;
            target.itemFreeNextWeekRecyclerGoodsPic = null;
            target.linearFreeNextWeekToTaobaoDetail = null;
            target.itemFreeNextWeekRecyclerGoodsName = null;
            target.itemFreeNextWeekRecyclerGoodsVoteRank = null;
            target.tvItemDdqOriginPrice = null;
            target.barProgressBar = null;
            target.settingImgUserAvater = null;
        }
}
