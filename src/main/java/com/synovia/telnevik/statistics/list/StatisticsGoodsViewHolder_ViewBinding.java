/*
 * Looks up each view of a goods row by id and assigns it to the matching StatisticsGoodsViewHolder
 * field, and unbind clears those fields again. Every lookup is required, so a row layout without
 * one of the ids fails when the binding is constructed.
 */
package com.synovia.telnevik.statistics.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StatisticsGoodsViewHolder_ViewBinding implements Unbinder {
    public StatisticsGoodsViewHolder target;

    @UiThread
    public StatisticsGoodsViewHolder_ViewBinding(StatisticsGoodsViewHolder target, View source) {
        this.target = target;

        target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank'", ImageView.class);
        target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'mIvGoodsCover'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        target.mTvGoodsSoldQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_sold_quantity, "field 'mTvGoodsSoldQuantity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsGoodsViewHolder target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views.
        target.mIvRank = null;
        target.mIvGoodsCover = null;
        target.mTvGoodsName = null;
        target.mTvGoodsPrice = null;
        target.mTvGoodsSoldQuantity = null;
    }
}
