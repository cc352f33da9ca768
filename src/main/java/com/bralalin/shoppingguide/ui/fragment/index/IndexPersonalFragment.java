/*
 * Shows the personal page of the index screen and forwards each tap on it to a PersonalPresenter.
 * initView creates the presenter with the fragment as its view, and onCreateView binds the layout
 * views through ButterKnife. initData then makes this fragment the click listener of eleven rows,
 * marks it initialized and asks loadData to fetch the personal info. onClick maps each row id to
 * one presenter call, and the HeaderViews getters expose the cache size text, version text,
 * version row and top logo to the presenter.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app133443.R;
import com.bralalin.shoppingguide.presenter.fragment.PersonalPresenterImpl;
import com.bralalin.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;
import com.bralalin.shoppingguide.ui.fragment.views.HeaderViews;

/**
 * Describet：首页-个人页
 */
public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, HeaderViews {
    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;
    @Bind(R.id.tv_personal_cache_size)
    TextView tvPersonalCacheSize;
    @Bind(R.id.tv_personal_version_name)
    TextView tvPersonalVersionName;
    @Bind(R.id.linear_version_name)
    LinearLayout linearVersionName;
    private PersonalPresenter presenter;

    /**
     * Creates the fragment and stores its tag under the key "tag" in the arguments bundle, which
     * the system keeps when it recreates the fragment.
     */
    public static IndexPersonalFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 拦截返回键
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // Returns true for any key except KEYCODE_BACK; the event itself is never read.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void loadData() {
        // Both flags must be true. When initData calls in before the page is visible, nothing is
        // loaded here and a later call has to do it.
        if (userVisible && initialized)
            presenter.loadPersonalInfo();
    }

    @Override
    protected void initData() {
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);
        // initialized is set only after every listener is attached, so this path never loads data
        // for a half-set-up page.
        initialized = true;
        loadData();
    }

    @Override
    public void initView() {
        // loadData and onClick both call the presenter without a null check, so it must be created
        // before either of them runs.
        presenter = new PersonalPresenterImpl(this);
    }

    @Override
    public Activity getActivity() {
        // Answers both Fragment callers and the HeaderViews contract with the activity that h()
        // returns.
        return h();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view, and binding right after it means every @Bind field is
        // set before this returns. A missing id makes bind fail here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public TextView getCacheSizeView() {
        return tvPersonalCacheSize;
    }

    @Override
    public TextView getVersionNameView() {
        return tvPersonalVersionName;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_personal, container, false);
    }

    @Override
    public LinearLayout getContainer() {
        return linearVersionName;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, so the getters in this class return null until
        // the view is created again.
        ButterKnife.unbind(this);
    }

    @Override
    public ImageView getImageView() {
        return imagePersonalTopLogo;
    }

    @Override
    public void onClick(View view) {
        // Detail rows go to toIntentPage with codes 20005 to 20008, and account rows go to
        // toAccountPage with 30001 to 30004. Cache, share and update each call their own presenter
        // method, and every code is passed on unchanged. Any id other than the eleven registered
        // rows falls to default and does nothing.
        switch (view.getId()) {
            case R.id.linear_personal_foot://足迹
                presenter.toIntentPage(20005);
                break;
            case R.id.linear_personal_suggestion://建议
                presenter.toIntentPage(20006);
                break;
            case R.id.linear_personal_service://客服
                presenter.toIntentPage(20007);
                break;
            case R.id.linear_personal_clear_cache://清除缓存
                presenter.clearCache();
                break;
            case R.id.linear_personal_share://分享
                presenter.share();
                break;
            case R.id.linear_personal_update://更新
                presenter.checkUpdate();
                break;
            case R.id.linear_personal_about_us://关于我们
                presenter.toIntentPage(20008);
                break;
            case R.id.linear_to_myorder://我的订单
                presenter.toAccountPage(30002);
                break;
            case R.id.linear_to_mycar://购物车
                presenter.toAccountPage(30001);
                break;
            case R.id.linear_to_logistics://物流信息
                presenter.toAccountPage(30003);
                break;
            case R.id.linear_to_after_sale://售后服务
                presenter.toAccountPage(30004);
                break;
            default:
                break;
        }
    }
}
