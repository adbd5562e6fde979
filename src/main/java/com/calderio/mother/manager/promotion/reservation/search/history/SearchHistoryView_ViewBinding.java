/*
 * Sets SearchHistoryView's recycler view field from the view with id recycler_view when the
 * binding is built, and clears the field again in unbind.
 */
package com.calderio.mother.manager.promotion.reservation.search.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SearchHistoryView_ViewBinding implements Unbinder {
	private SearchHistoryView target;

	@UiThread
	public SearchHistoryView_ViewBinding(SearchHistoryView target, View source) {
		this.target = target;

		// findRequiredViewAsType fails at once when the id is missing or the view has another
		// type, so the field is never left silently null.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SearchHistoryView target = this.target;
		// Because target is nulled on the first call, a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
	}
}
