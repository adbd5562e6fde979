/*
 * Looks up each view field of a SearchGoodsView in a source view, and unbind sets them all back to
 * null. The clear-record button also gets a click listener that forwards to onViewClick. The
 * button is kept in clearRecordView so unbind can detach that listener. A missing or wrongly typed
 * view makes the lookup fail during binding, not later.
 */
package com.calderio.mother.manager.goods.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SearchGoodsView_ViewBinding implements Unbinder {
	private SearchGoodsView target;

	/**
	 * Kept only so unbind can remove the click listener.
	 */
	private View clearRecordView;

	@UiThread
	public SearchGoodsView_ViewBinding(final SearchGoodsView target, View source) {
		this.target = target;

		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
		target.mLayoutSearchRoot = Utils.findRequiredView(source, R.id.layout_search_root, "field 'mLayoutSearchRoot'");
		target.mRecordRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_record, "field 'mRecordRecyclerView'", RecyclerView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btn_clear_record, "field 'mBtnClean' and method 'onViewClick'");
		target.mBtnClean = Utils.castView(view, R.id.btn_clear_record, "field 'mBtnClean'", Button.class);
		clearRecordView = view;
		// DebouncingOnClickListener ignores clicks that come too close together, so a rapid double
		// tap clears the records once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		target. mTvNoneSearch= Utils.findRequiredViewAsType(source, R.id.tv_none_search, "field 'mTvNoneSearch'", TextView.class);
		target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		SearchGoodsView target = this.target;
		// target is nulled on the first unbind, so a second call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.mLayoutSearchRoot = null;
		target.mRecordRecyclerView = null;
		target.mBtnClean = null;
		target.mTvNoneSearch = null;
		target.mSearchView = null;

		// Detaching the listener stops a later tap from reaching a view whose fields are already
		// cleared.
		clearRecordView.setOnClickListener(null);
		clearRecordView = null;
	}
}
