/*
 * Sets the tab layout and view pager fields of ReservationServiceView and attaches a click
 * listener to btn_add_service that calls addService. It keeps a reference to that button so unbind
 * can remove the listener. Unbind clears the fields, detaches the listener and may run only once.
 */
package com.calderio.mother.manager.promotion.reservation.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ReservationServiceView_ViewBinding implements Unbinder {
	private ReservationServiceView target;

	/**
	 * This reference is kept only so unbind can detach the click listener from the button.
	 */
	private View viewAddService;

	@UiThread
	public ReservationServiceView_ViewBinding(final ReservationServiceView target, View source) {
		this.target = target;

		View view;
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
		// The button is looked up but not stored on the target, because only its click is bound.
		view = Utils.findRequiredView(source, R.id.btn_add_service, "method 'addService'");
		viewAddService = view;
		// DebouncingOnClickListener ignores a click that arrives right after another one, so a
		// double tap does not open the publish screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addService();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ReservationServiceView target = this.target;
		// A second unbind throws because target was nulled by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTabLayout = null;
		target.mViewPager = null;

		// Detaching the listener stops the button from calling addService on a target whose
		// bindings have been cleared.
		viewAddService.setOnClickListener(null);
		viewAddService = null;
	}
}
