/*
 * Runs the tabbed exchange-record screen. showSelector fills a ViewPager with the given fragments,
 * titles them from a string array, and links the tab strip to it. requestPrizes writes a date into
 * the selected-date label. The two click handlers bound by PrizeRecordView_ViewBinding only
 * forward to the presenter.
 */
package com.synovia.telnevik.integral;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.telnevik.integral.PrizeRecordFragment;
import app.telnevik.integral.PrizeSelectorPresenter;
import app.telnevik.integral.PrizeSelectorView;
import app.ui.adapter.TitledFragmentAdapter;

import java.util.List;

/**
 * {@link PrizeRecordView} 兑换记录的标签页视图
 */
public class PrizeRecordView extends PrizeSelectorPresenter {

    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    public TextView mTvDateSelected;

    public PrizeRecordView(Activity activity, PrizeSelectorView prizeSelectorView) {
        super(activity, prizeSelectorView);
    }

    /**
     * setupWithViewPager runs after setAdapter, so the tabs are built from the adapter's pages.
     * The offscreen limit of 2 keeps up to two pages on each side of the current one alive, so
     * switching tabs does not recreate them.
     */
    @Override
    public void showSelector(FragmentManager fragmentManager, List<PrizeRecordFragment> fragments) {
        // 获取标签数组
        String[] tabs = getContext().getResources().getStringArray(R.array.telnevik_prizerecord_tab);
        // 新建适配器
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(fragmentManager, fragments, tabs);

        // 设置适配器
        mViewPager.setAdapter(adapter);
        // 设置 TabLayout 加载 ViewPager
        mTabLayout.setupWithViewPager(mViewPager);
        // 预加载
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void requestPrizes(String date) {
        mTvDateSelected.setText(date);
    }

    public void chooseDate() {
        // 选择日期
        getPresenter().showPrizes();
    }

    public void searchPrize() {
        // 搜索奖品
        getPresenter().dismiss();
    }
}
