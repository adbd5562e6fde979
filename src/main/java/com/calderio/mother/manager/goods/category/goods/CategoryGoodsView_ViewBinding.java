/*
 * Connects the refresh layout and recycler list fields of CategoryGoodsView to the views with
 * matching ids under the given source view, and sets them to null on unbind.
 */
package com.calderio.mother.manager.goods.category.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CategoryGoodsView_ViewBinding implements Unbinder {
	private CategoryGoodsView target;

	@UiThread
	public CategoryGoodsView_ViewBinding(CategoryGoodsView target, View source) {
		this.target = target;

		// A missing id or a view of a different type fails here with an exception naming the
		// field.
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CategoryGoodsView target = this.target;
		// Calling unbind twice throws because the first call cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRefreshLayout = null;
		target.mRecyclerView = null;
	}
}
