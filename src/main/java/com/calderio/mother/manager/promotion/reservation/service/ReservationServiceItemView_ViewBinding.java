/*
 * Fills the refresh layout and recycler view fields of ReservationServiceItemView from the given
 * root view, and nulls both in unbind. Code that uses these fields can only rely on them between
 * the construction of this binding and unbind.
 */
package com.calderio.mother.manager.promotion.reservation.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ReservationServiceItemView_ViewBinding implements Unbinder {
	private ReservationServiceItemView target;

	@UiThread
	public ReservationServiceItemView_ViewBinding(ReservationServiceItemView target, View source) {
		this.target = target;

		// Each lookup requires a view with that id and of the matching type, and fails immediately
		// otherwise.
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ReservationServiceItemView target = this.target;
		// The first unbind nulls target, so any later call throws instead of clearing the fields
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRefreshLayout = null;
		target.mRecyclerView = null;
	}
}
