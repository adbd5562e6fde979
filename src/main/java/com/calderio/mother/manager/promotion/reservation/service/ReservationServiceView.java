/*
 * Builds three ServiceStatusFilter pages for the status codes -1, 1 and 0, in that order. It shows
 * them in a ViewPager with titles from a string array and links the TabLayout to the pager so tabs
 * and pages switch together. The add button opens the publish screen through ARouter.
 */
package com.calderio.mother.manager.promotion.reservation.service;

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

/**
 * 预约服务项目
 */
public class ReservationServiceView extends ReservationServiceContract.BaseCardView {

	@BindView(R.id.tab_layout)
	TabLayout mTabLayout;

	@BindView(R.id.view_pager)
	ViewPager mViewPager;

	private List<ServiceStatusFilter> items = new ArrayList<>();

	public ReservationServiceView(View view, final ReservationServiceContract.BaseTabCallback callback) {
		super(view, callback);

		String[] tabTitles = getContext().getResources().getStringArray(R.array.app_reservation_service_type);

		// These pages are handed to TabPagerAdapter along with tabTitles, so this order decides
		// which title goes with which page.
		items.add(ServiceStatusFilter.newInstance(-1));
		items.add(ServiceStatusFilter.newInstance(1));
		items.add(ServiceStatusFilter.newInstance(0));

		TabPagerAdapter<ServiceStatusFilter> adapter = new TabPagerAdapter<>(getPresenter().getPagerFragmentManager(), items, tabTitles);

		// With three pages, a limit of 2 on each side keeps every page alive once it has been
		// created, so switching tabs does not rebuild a page.
		mViewPager.setOffscreenPageLimit(2);
		mViewPager.setAdapter(adapter);

		mTabLayout.setupWithViewPager(mViewPager);
	}


	/**
	 * No id is given here; the binding class attaches this method to btn_add_service.
	 */
	@OnClick
	public void addService() {
		ARouter.getInstance().build("/app/promotion/storereservation/publish").navigation();
	}
}
