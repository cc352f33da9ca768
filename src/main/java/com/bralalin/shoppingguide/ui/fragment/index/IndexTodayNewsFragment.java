/*
 * Runs the today's-new home page: it inflates the page layout, keeps the category popup, float
 * buttons and title views in static fields, and creates a TodayNewsPresenter that reads the views
 * through the MainViews getters. initData relies on the presenter made in initView and on the
 * fields bound in onCreateView: it has the presenter load the title, animate it, wire the
 * indicator and load tab data, then installs the search, popup-close and category click handlers.
 * The category popup is opened and closed by toggleDeployPop, with the shared popState flag (0
 * closed, 1 open) deciding what a tap on the category area does; the back key also closes it
 * through handleBackKey. onDestroyView clears every static view, animation and presenter
 * reference.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app133443.R;
import com.bralalin.shoppingguide.presenter.fragment.TodayNewsPresenter;
import com.bralalin.shoppingguide.ui.activity.GoodsSearchActivity;
import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;
import com.bralalin.shoppingguide.ui.fragment.views.MainViews;
import com.bralalin.shoppingguide.ui.widget.DragFloatView;
import com.bralalin.shoppingguide.ui.widget.HackyViewPager;
import com.bralalin.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.bralalin.shoppingguide.util.log.LogUtil;

/**
 * 今天上新主页
 */
public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, MainViews {

    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;//今日上新标题logo
    @Bind(R.id.linear_title_today_search)
    LinearLayout linearTitleTodaySearch;//热门关键字搜索布局
    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;//今天上新主页-title区域整体
    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;//热门关键字显示文本
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;//今天上新展开商品分类布点击区域
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.viewpager)
    HackyViewPager viewPagerTodayNew;//上新主页-中间内容区域
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;//error_request提醒图片
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;//error_request提醒文字
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;//error_request重试按钮
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;//error_request重载布局
    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatIndexAd;//悬浮广告图标
    @Bind(R.id.drag_float_view_index_ad)
    DragFloatView dragFloatViewIndexAd;//悬浮广告
    @Bind(R.id.view_cut_line_indicator)
    View viewCutLineIndicator;//界面分割线

    /**
     * Found inside the custom tab view that initData inflates into tab, so it is null until
     * initData has run.
     */
    private CustomTabLayout tabLayout;//自定义TAB_LAYOUT
    //分类弹窗
    private static LinearLayout popLayout;//商品分类Layout
    private static ImageView deployImage;//img_today_deploy
    private static GridView deployGrid;//deploy_Gridview
    private static Animation rotateAnim;//rotate_Animation
    private static Animation popAnim;//pop_layout_Animation
    private static Animation dismissAnim;//pop_layout dismiss
    private static TextView chosenTypeText;//chosenType
    private static View popCloseView;//popClose
    /**
     * Only toggleDeployPop and initData change this flag, and the category click handler reads it
     * to choose between opening and closing the popup.
     */
    private static int popState = 0;//分类弹窗状态:0/1
    private static RelativeLayout floatBtnLayout;//悬浮按钮(包括--返回顶部&&分类切换)
    private static LinearLayout floatBtnNumLayout;//悬浮分类切换按钮
    private static View cutLine;//悬浮按钮(包括--返回顶部&&分类切换)直接的分割线标志
    private static TextView currentNumText;//分类切换按钮左侧当前选中序号
    private static TextView totalNumText;//分类切换按钮右侧分类总数
    private static LinearLayout titleNewLayout;//含标题栏整体布局
    private static LinearLayout floatBtnToTopLayout;//悬浮效果返回顶部悬浮按钮
    private static TodayNewsPresenter presenter;

    //获取悬浮按钮(包括--返回顶部&&分类切换)
    public static RelativeLayout getFloatBtnLayout() {
        // Like the other static getters below, this returns null before inflateView has run and
        // after onDestroyView.
        return floatBtnLayout;
    }

    public static View getCutLine() {
        return cutLine;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getFloatBtnToTopLayout() {
        return floatBtnToTopLayout;
    }


    //加载PresenterData
    public static void loadPresenterData() {
        // Repeats the title load and animation that initData performs, then calls reloadData where
        // initData calls loadTabData; it needs the presenter created in initView.
        presenter.loadTitle();
        presenter.startTitleAnimation();//执行标题切换动画(由透明->不透明)
        presenter.reloadData();
    }

    /**
     * 点击商品分类
     */
    private void switchPage(int position) {
        // The popup is closed before paging so it is not left over the newly shown page; the grid
        // position is used directly as the pager index, so tapping the third category (position 2)
        // shows page 2.
        toggleDeployPop(false);
        viewPagerTodayNew.setCurrentItem(position, true);
    }

    /**
     * Fragment返回按钮点击
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // 非返回键一律视为已处理
        if (keyCode != KeyEvent.KEYCODE_BACK) return true;
        // 商品分类弹出时,返回键返回
        if (popLayout.isShown()) {
            //toggle deploy pop
            toggleDeployPop(false);
            // The back press is consumed only to close the open popup, so a second press reaches
            // the caller once the popup is hidden.
            return true;
        }
        // Returning false tells the caller the back key was not used here, which happens whenever
        // the popup is not on screen.
        return false;
    }

    /**
     * initGridView
     */
    private void initDeployGrid() {
        // This runs on every opening, so the category data is refilled and the item listener
        // replaced each time the popup is shown.
        presenter.fillCategoryData();//填充商品分类数据
        deployGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switchPage(position);
                // After a category is picked the float buttons (back to top and category switch)
                // are hidden together.
                floatBtnLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 打开搜索页
     */
    private void openSearch() {
        toggleDeployPop(false);//close PopWindow
        // The search screen is started from mActivity rather than from the framework's activity
        // lookup.
        Intent intent = new Intent(mActivity, GoodsSearchActivity.class);
        mActivity.startActivity(intent);
    }

    public static IndexTodayNewsFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        // The tag is stored under the key "tag"; nothing in this class reads it back.
        bundle.putString("tag", tag);
        IndexTodayNewsFragment fragment = new IndexTodayNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 显示/关闭商品分类pop
     */
    private static void toggleDeployPop(boolean show) {
        if (show) {
            //商品分类按钮旋转
            rotateAnim.reset();
            // reset runs on the animation loaded by the category click handler before it calls
            // this method, so rotateAnim is expected to be non-null here; the 0-to-180 rotation
            // then replaces it.
            rotateAnim = AnimationUtils.loadAnimation(deployImage.getContext(), R.anim.anim_rorate_deploy_0_180);
            deployImage.startAnimation(rotateAnim);
            //pop
            popLayout.setVisibility(View.VISIBLE);
            // popLayout is made visible before the grid animation starts, so the show animation
            // plays on a visible grid.
            popAnim = AnimationUtils.loadAnimation(deployImage.getContext(), R.anim.anim_pop_rdgp_show);
            deployGrid.startAnimation(popAnim);
            //pop---> "chosenType"
            chosenTypeText.setVisibility(View.VISIBLE);
            popState = 1;
        } else {
            // Closing does nothing while the popup is not on screen, so the repeated close calls
            // from switchPage, openSearch and the back key neither replay the dismiss animation
            // nor touch popState.
            if (popLayout.isShown()) {
                //商品分类显示/关闭(图标-旋转方向:180->360)
                rotateAnim.reset();
                rotateAnim = AnimationUtils.loadAnimation(deployImage.getContext(), R.anim.anim_rorate_deploy_180_360);
                deployImage.startAnimation(rotateAnim);
                //GridView
                popAnim = AnimationUtils.loadAnimation(deployImage.getContext(), R.anim.anim_pop_rdgp_dismiss);
                deployGrid.startAnimation(popAnim);
                //pop_layout out/in
                dismissAnim = AnimationUtils.loadAnimation(deployImage.getContext(), R.anim.anim_pop_layout_dismiss);
                // The listener hides the chosen-type text when the dismiss starts but hides
                // popLayout only when it ends, so the popup stays visible while the grid animates
                // out.
                popAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        chosenTypeText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popCloseView.setClickable(true);//恢复可点击
                        popLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // popState drops to 0 at once rather than when the dismiss animation ends, so a
                // tap during the animation is handled as a request to open.
                popState = 0;
            }
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initData() {
        //TAB_TEXT
        tab.addView(LayoutInflater.from(h()).inflate(R.layout.layout_indicator_custom_tab_new, tab, false));
        // The indicator layout has just been added into tab, which is why this lookup is done on
        // tab and finds the custom tab layout.
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        // This needs the presenter created in initView; it is the same title sequence that
        // loadPresenterData repeats.
        presenter.loadTitle();
        presenter.startTitleAnimation();//执行标题切换动画(由透明->不透明)
        presenter.initIndicatorListener();//执行监听器indicator
        presenter.loadTabData();//请求加载Tab数据
        //点击搜索
        linearTitleTodaySearch.setOnClickListener(this);
        // popState is static and so keeps its value from an earlier view; resetting it makes the
        // first category tap open the popup.
        popState = 0;
        //点击-分类区域关闭
        popCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDeployPop(false);
            }
        });

        //点击-分类
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商品分类按钮旋转
                rotateAnim = AnimationUtils.loadAnimation(mActivity, R.anim.anim_rorate_deploy_0_180);
                // Loading the rotation here also guarantees toggleDeployPop has a non-null
                // rotateAnim to reset when the popup is opened.
                deployImage.setAnimation(rotateAnim);
                // With popState 0 the grid is refilled and the popup shown; with 1 it is closed,
                // and the pager is then made non-focusable.
                if (popState == 0) {
                    //init PopWindow
                    initDeployGrid();
                    //toggle Pop
                    toggleDeployPop(true);
                } else if (popState == 1) {
                    //close PopWindow
                    toggleDeployPop(false);
                    viewPagerTodayNew.setFocusable(false);
                }
            }
        });
    }

    @Override
    public void initView() {
        // The presenter receives this fragment as its MainViews and is kept in a static field, so
        // the static methods above can reach it until onDestroyView clears it.
        presenter = new TodayNewsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view returned by super, so the @Bind fields are set only after super
        // returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        LogUtil.log("Frag_status------->", "onCreateView");
        return v;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is assigned here, and every static view below is found in it, so those fields
        // point into the current layout until onDestroyView.
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        //PopWindow Layout && comList
        popLayout = (LinearLayout) rootView.findViewById(R.id.layout_today_pop);
        deployImage = (ImageView) rootView.findViewById(R.id.img_today_deploy);
        deployGrid = (GridView) rootView.findViewById(R.id.grid_today_deploy_pop);
        chosenTypeText = (TextView) rootView.findViewById(R.id.tv_today_chose_type);
        popCloseView = rootView.findViewById(R.id.view_pop_close);
        //FloatView
        currentNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        //标题栏
        titleNewLayout = (LinearLayout) rootView.findViewById(R.id.linear_title_today_new);
        //分割线
        cutLine = rootView.findViewById(R.id.view_cut_line);
    }

    @Override
    public Activity getActivity() {
        // Returns the mActivity field rather than the framework's lookup, so callers get the same
        // activity that openSearch uses.
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls all the fields listed by the view binder.
        ButterKnife.unbind(this);
        // 静态View、动画与presenter随View释放，不再持有本页面与Activity
        popLayout = floatBtnNumLayout = titleNewLayout = floatBtnToTopLayout = null;
        chosenTypeText = currentNumText = totalNumText = null;
        popCloseView = cutLine = null;
        deployImage = null;
        deployGrid = null;
        floatBtnLayout = null;
        rotateAnim = popAnim = dismissAnim = null;
        presenter = null;
        LogUtil.log("Frag_status------->", "onDestroyView");
    }

    @Override
    public BaseFragment getFragment() {
        // The MainViews getters below hand the presenter the bound views, which are null before
        // binding and after onDestroyView.
        return this;
    }

    @Override
    public ImageView getCoverImage() {
        return imageTitleTodayLogo;
    }

    @Override
    public TextView getHotSearchView() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPagerTodayNew;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        // tabLayout is null until initData has found it inside tab.
        return tabLayout;
    }

    @Override
    public GridView getGridView() {
        return deployGrid;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public DragFloatView getFloatView() {
        return dragFloatViewIndexAd;
    }

    @Override
    public ImageView getFloatAdImage() {
        return imageFloatIndexAd;
    }

    @Override
    public View getIndicatorCutLine() {
        return viewCutLineIndicator;
    }

    @Override
    public void onClick(View v) {
        // Only the search layout registers this fragment as its click listener, so any other view
        // ID falls through the switch and is ignored.
        switch (v.getId()) {
            //点击搜索
            case R.id.linear_title_today_search:
                openSearch();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        // Only defers to the base class here; the attached activity is not read in this method.
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the resume so that lifecycle order can be followed alongside the onCreateView and
        // onDestroyView entries.
        LogUtil.log("Frag_status------->", "onResume");
    }
}
