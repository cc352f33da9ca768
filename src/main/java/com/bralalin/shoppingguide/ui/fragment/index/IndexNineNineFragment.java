/*
 * Nine-nine index page that holds a ViewPager of NineNineListFragment pages. inflateView inflates
 * the layout and also stores the float-button views in static fields, which the static getters
 * expose to other classes; onDestroyView nulls them. initData runs from BaseFragment.onCreateView
 * after binding. It adds the tab indicator layout, builds the pages and titles from the
 * nine_nine_tab_name array, and links the CustomTabLayout to the pager.
 */
package com.bralalin.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app133443.R;
import com.bralalin.shoppingguide.adapter.BaseFragmentAdapter;
import com.bralalin.shoppingguide.ui.fragment.NineNineListFragment;
import com.bralalin.shoppingguide.ui.fragment.base.BaseFragment;
import com.bralalin.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.bralalin.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 9块9
 */
public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener  {

    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    private String[] tabNames;
    private BaseFragmentAdapter pagerAdapter;

    private CustomTabLayout tabLayout;
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<TabItem> tabItems = new ArrayList<>();

    /**
     * Static fields hold the last inflated instance's float-button views; a second instance
     * overwrites them, and they are let go with the view.
     */
    private static RelativeLayout floatBtnLayout;
    private static LinearLayout numLayout;
    private static TextView currentNumView;
    private static TextView totalNumView;
    private static LinearLayout toTopLayout;

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static TextView getCurrentNumView() {
        return currentNumView;
    }

    public static TextView getTotalNumView() {
        return totalNumView;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    public static LinearLayout getNumLayout() {
        return numLayout;
    }


    /**
     * Stores tag in the arguments Bundle under the key "tag", so it is kept when the system
     * re-creates the fragment.
     */
    public static IndexNineNineFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void loadData() {
    }

    @Override
    protected void initData() {
        //此View为TabLayout的标题栏
        tab.addView(LayoutInflater.from(h())
                                  .inflate(R.layout.layout_indicator_tab_nine, tab, false));
        // The indicator layout is added to tab first, so this lookup finds custom_smart_text_tab
        // inside it; without the addView, findViewById returns null.
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        //标题数据生成
        tabNames = k_().getStringArray(R.array.nine_nine_tab_name);
        //生成fragment，加入到集合中
        fragments.add(NineNineListFragment.newInstance(tabNames[0]));
        fragments.add(NineNineListFragment.newInstance(tabNames[1]));
        //适配生产
        pagerAdapter = new BaseFragmentAdapter(k(), mActivity);
        // Arrays.asList wraps tabNames as a fixed-size list. The same list feeds both the adapter
        // titles and the TabItem loop, so title i pairs with fragment i.
        List<String> titleList = Arrays.asList(tabNames);
        pagerAdapter.setData(titleList, fragments);
        viewpager.setAdapter(pagerAdapter);

        //TabItem列表生成，来为了tab标题栏的设置
        for (String title : titleList) {
            TabItem tabItem = new TabItem();
            tabItem.setTitle(title);
            tabItems.add(tabItem);
        }
        //标题栏与viewpager关联
        tabLayout.setViewPager(viewpager, tabItems);

        // A limit of 2 keeps up to two pages on each side of the current one alive, which covers
        // both pages here, so switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(2);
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
        rootView = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);
        // These are looked up right after inflation, so the static getters return these views as
        // soon as onCreateView has returned.
        currentNumView = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumView = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        numLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Clearing the statics after super and unbind drops the references to the destroyed view,
        // so the getters return null until the next inflateView.
        floatBtnLayout = null;
        numLayout = toTopLayout = null;
        currentNumView = totalNumView = null;
    }

    @Override
    public void onClick(View v) {
    }

}
