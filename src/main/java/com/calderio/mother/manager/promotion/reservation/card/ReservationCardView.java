/*
 * Builds the card reservation screen as three tab pages, one CardTab for each index from 0 to 2,
 * with titles taken from a string array. A ViewPager linked to a TabLayout pages between them, and
 * an add button routes to the publish page.
 */
package com.calderio.mother.manager.promotion.reservation.card;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReservationCardView extends ReservationCardContract.BaseCardView {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<CardTab> tabItems = new ArrayList<>();

    public ReservationCardView(View itemView, ReservationCardContract.BaseTabCallback callback) {
        super(itemView, callback);
        String[] array = getContext().getResources().getStringArray(R.array.app_reservation_card_type);
        tabItems.add(CardTab.newInstance(0));
        tabItems.add(CardTab.newInstance(1));
        tabItems.add(CardTab.newInstance(2));
        // The fragment manager for the pages comes from the callback, reached here through
        // getPresenter.
        TabPagerAdapter<CardTab> mAdapter = new TabPagerAdapter<>(getPresenter().getTabFragmentManager(), tabItems, array);
        // With three pages, a limit of 2 keeps every page attached once created, so switching tabs
        // does not rebuild a page.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.btn_add_card)
    public void addService(){
        ARouter.getInstance().build("/app/promotion/storereservation/publish").navigation();
    }
}
