/*
 * Index live-broadcast page with a fixed layout. inflateView inflates fragment_index_broadcast
 * into rootView, and BaseFragment then binds the views and calls initView and initData. initData
 * posts a task that sets the progress bar to 48. loadData and initView are empty, so lazyLoad does
 * nothing here.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app133443.R;
import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;
import com.bralalin.shoppingguide.ui.widget.AvaterCircleImageView;

/**
 * 首页 --直播
 */
public class IndexBroadcastFragment extends BaseFragment {

    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.image_bac)
    ImageView imageBac;
    @Bind(R.id.tv_bac)
    TextView tvBac;
    @Bind(R.id.item_free_next_week_recycler_goods_pic)
    ImageView itemFreeNextWeekRecyclerGoodsPic;
    @Bind(R.id.linear_free_next_week_to_taobao_detail)
    LinearLayout linearFreeNextWeekToTaobaoDetail;
    @Bind(R.id.item_free_next_week_recycler_goods_name)
    TextView itemFreeNextWeekRecyclerGoodsName;
    @Bind(R.id.item_free_next_week_recycler_goods_vote_rank)
    TextView itemFreeNextWeekRecyclerGoodsVoteRank;
    @Bind(R.id.tv_item_ddq_origin_price)
    TextView tvItemDdqOriginPrice;
    @Bind(R.id.bar_ProgressBar)
    ProgressBar barProgressBar;
    @Bind(R.id.setting_img_user_avater)
    AvaterCircleImageView settingImgUserAvater;
    /**
     * 返回键拦截
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // Returns true for any key code except KEYCODE_BACK; for example KEYCODE_MENU gives true
        // and KEYCODE_BACK gives false.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }


    @Override
    protected void loadData() {

    }

    /**
     * The progress update is posted to run after the current message, once the view is laid out.
     */
    @Override
    protected void initData() {
        //ProgressBAR的使用
        new Handler().post(new Runnable() {
            // The Handler is tied to the looper of the thread that called initData, so run
            // executes later on that thread; barProgressBar must still be bound at that point, or
            // the call hits a null field.
            public void run() {
                barProgressBar.setProgress(48);
            }
        });


    }

    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView already inflates, binds and runs initView and initData; this bind
        // assigns the same fields again from the same view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params, and the returned
        // view is attached by the fragment system.
        rootView = inflater.inflate(R.layout.fragment_index_broadcast, container, false);
    }

    /**
     * Unbinds after super.onDestroyView() so the views stop being referenced once the view is
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
