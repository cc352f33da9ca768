/*
 * Index fragment for the DDQ page. It inflates fragment_index_ddq_td, and once BaseFragment has
 * bound the views, initData gives the yesterday and tomorrow title layouts the click listeners
 * that DdqActivity.opener builds. loadData and initView are empty, so becoming visible triggers no
 * loading here.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app133443.R;
import com.bralalin.shoppingguide.ui.activity.DdqActivity;
import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;

public class IndexDdqFragment extends BaseFragment {

    @Bind(R.id.linear_title_ddq_to_ytd)
    LinearLayout linearTitleDdqToYtd;
    @Bind(R.id.linear_title_ddq_to_tmr)
    LinearLayout linearTitleDdqToTmr;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private LinearLayoutManager layoutManager;

    /**
     * 返回键拦截
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        // mActivity was assigned in BaseFragment.onCreateView just before initData, so this reads
        // its current value.
        layoutManager = new LinearLayoutManager(mActivity);
        // initData runs after binding, so both title layouts are already assigned here; each one
        // gets the listener built for its own type constant.
        linearTitleDdqToYtd.setOnClickListener(DdqActivity.opener(DdqActivity.TYPE_YESTERDAY));
        linearTitleDdqToTmr.setOnClickListener(DdqActivity.opener(DdqActivity.TYPE_TOMORROW));
    }

    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_ddq_td, container, false);
    }

    @Override
    public void onDestroyView() {
        // super runs first so BaseFragment resets initialized, then ButterKnife.unbind nulls the
        // four bound fields through the binder.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
