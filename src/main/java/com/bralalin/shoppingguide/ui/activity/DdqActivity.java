/*
 * Hosts one flash-sale goods list, chosen by the day type in the launching intent. That type sets
 * the title and the DdqGoodsListFragment that is added in onCreate. The floating counter and
 * back-to-top views are published through static fields and getters, so the list code can reach
 * them without a reference to this activity. Each new instance overwrites those fields in
 * onCreate, and onDestroy clears them only if they still belong to that instance. opener builds
 * click listeners that start this activity for a given type.
 */
package com.bralalin.shoppingguide.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralalin.shoppingguide.ui.fragment.DdqGoodsListFragment;
import com.dataoke.shoppingguide.app133443.R;

/**
 * 咚咚抢商品列表页：显示intent所给抢购日(昨日/明日)的商品；悬浮按钮由列表Fragment通过静态方法取用
 */
public class DdqActivity extends FragmentActivity {
    public static final String EXTRA_TYPE = "type";
    public static final int TYPE_YESTERDAY = 1;
    /**
     * Any type other than TYPE_TOMORROW shows the yesterday title, but it is still passed to the
     * fragment unchanged.
     */
    public static final int TYPE_TOMORROW = 2;

    /**
     * These fields hold this activity's views, so they must be cleared on destroy or the destroyed
     * screen stays reachable.
     */
    private static RelativeLayout middleLayout;
    private static LinearLayout headerLayout;
    private static TextView titleView;
    private static TextView countView;
    private static LinearLayout footerLayout;

    public static RelativeLayout getMiddleLayout() {
        return middleLayout;
    }

    public static LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    public static TextView getTitleView() {
        return titleView;
    }

    public static TextView getCountView() {
        return countView;
    }

    public static LinearLayout getFooterLayout() {
        return footerLayout;
    }

    /** 点击时打开该抢购日的列表页 */
    public static View.OnClickListener opener(final int type) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), DdqActivity.class).putExtra(EXTRA_TYPE, type));
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddq);
        // A second open instance overwrites these fields, so the lists always reach the most
        // recently created screen.
        middleLayout = (RelativeLayout) findViewById(R.id.relative_float_btn);
        headerLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        titleView = (TextView) findViewById(R.id.tv_float_btn_num_current);
        countView = (TextView) findViewById(R.id.tv_float_btn_num_total);
        footerLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        // A missing extra falls back to TYPE_YESTERDAY.
        int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_YESTERDAY);
        ((TextView) findViewById(R.id.tv_ddq_title)).setText(type == TYPE_TOMORROW ? R.string.ddq_tomorrow : R.string.ddq_yesterday);
        findViewById(R.id.linear_ddq_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        DdqGoodsListFragment fragment = DdqGoodsListFragment.newInstance(type);
        getSupportFragmentManager().add((ViewGroup) findViewById(R.id.frame_ddq_goods), fragment);
        fragment.d(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 静态View随本页释放；已打开的另一列表页的View留着
        if (titleView == findViewById(R.id.tv_float_btn_num_current)) {
            middleLayout = null;
            headerLayout = footerLayout = null;
            titleView = countView = null;
        }
    }
}
