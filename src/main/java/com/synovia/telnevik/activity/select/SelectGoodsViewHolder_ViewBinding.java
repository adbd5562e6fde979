/*
 * Connects a goods row holder to its layout. The constructor finds the cover, name, price and
 * stock views by id and sets a debouncing click listener on view_item that calls viewItemClick.
 * unbind reverses this by clearing those fields and removing the listener.
 */
package com.synovia.telnevik.activity.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * 商品
 */

public class SelectGoodsViewHolder_ViewBinding implements Unbinder {
    public SelectGoodsViewHolder target;

    /**
     * Kept so unbind can remove the click listener.
     */
    public View viewItem;

    @UiThread
    public SelectGoodsViewHolder_ViewBinding(final SelectGoodsViewHolder target, View source) {
        this.target = target;

        View view;
        target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'mIvGoodsCover'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        target.mTvGoodsTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_quantity, "field 'mTvGoodsTotalQuantity'", TextView.class);

        // If view_item is missing, findRequiredView fails here, and its message names the
        // viewItemClick method.
        view = Utils.findRequiredView(source, R.id.view_item, "method 'viewItemClick'");
        viewItem = view;
        // Debouncing drops repeated taps in quick succession, so one tap leads to one selection.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewItemClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectGoodsViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvGoodsCover = null;
        target.mTvGoodsName = null;
        target.mTvGoodsPrice = null;
        target.mTvGoodsTotalQuantity = null;

        viewItem.setOnClickListener(null);
        viewItem = null;
    }
}
