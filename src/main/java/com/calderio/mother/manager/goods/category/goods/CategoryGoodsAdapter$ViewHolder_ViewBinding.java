/*
 * Connects the cover, name and price fields of CategoryGoodsAdapter.ViewHolder to the views with
 * matching ids in an item layout, and clears them again on unbind.
 */
package com.calderio.mother.manager.goods.category.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CategoryGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
	private CategoryGoodsAdapter.ViewHolder target;

	@UiThread
	public CategoryGoodsAdapter$ViewHolder_ViewBinding(CategoryGoodsAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup throws an exception naming the field if the id is missing or the view has a
		// different type.
		target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'mIvImage'", ImageView.class);
		target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvName'", TextView.class);
		target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvPrice'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CategoryGoodsAdapter.ViewHolder target = this.target;
		// A second unbind throws, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvImage = null;
		target.mTvName = null;
		target.mTvPrice = null;
	}
}
