package com.synovia.telnevik.coupon.goods;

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
 * Wires the holder's five view fields and the view_item click. unbind() undoes it once.
 */
public class SearchGoodsViewHolder_ViewBinding implements Unbinder {

    public SearchGoodsViewHolder target;

    public View viewItem;

    @UiThread
    public SearchGoodsViewHolder_ViewBinding(SearchGoodsViewHolder target, View source) {
        this.target = target;

        // All fields are assigned before the click listener is attached.
        target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'mIvGoodsCover'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        target.mTvGoodsTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_quantity, "field 'mTvGoodsTotalQuantity'", TextView.class);
        target.mTvCrossedPrice = Utils.findRequiredViewAsType(source, R.id.tv_crossed_price, "field 'mTvCrossedPrice'", TextView.class);
        viewItem = Utils.findRequiredView(source, R.id.view_item, "method 'viewItemClick'");
        viewItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Uses the constructor's target, not this.target. That is why unbind() must remove
                // the listener as well.
                target.viewItemClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target and nulls this.target before clearing, so a second unbind() throws
        // instead of clearing twice.
        SearchGoodsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvGoodsCover = null;
        target.mTvGoodsName = null;
        target.mTvGoodsPrice = null;
        target.mTvGoodsTotalQuantity = null;
        target.mTvCrossedPrice = null;

        // Detaching the listener stops view_item from still calling into the holder.
        viewItem.setOnClickListener(null);
        viewItem = null;
    }
}
