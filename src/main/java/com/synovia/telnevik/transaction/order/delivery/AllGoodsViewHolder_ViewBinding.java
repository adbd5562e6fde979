/*
 * Attaches an AllGoodsViewHolder to its row layout. It finds the checkbox, the name text, the item
 * view and the attribute view by id, and routes taps on the item view to onGoodsClicked through a
 * debouncing listener. unbind clears these fields and the listener once, and a second call throws.
 */
package com.synovia.telnevik.transaction.order.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AllGoodsViewHolder_ViewBinding implements Unbinder {

    public AllGoodsViewHolder target;

    public View goodsItemView;

    @UiThread
    public AllGoodsViewHolder_ViewBinding(final AllGoodsViewHolder target, View source) {
        this.target = target;
        target.mCbGoodsStatus = Utils.findRequiredViewAsType(source, R.id.cb_goods_status, "field 'mCbGoodsStatus'", CheckBox.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        // The item view is both the holder's field and the click source, so performItemClick on it
        // reaches onGoodsClicked.
        View view = Utils.findRequiredView(source, R.id.view_goods_item, "field 'mViewGoodsItem' and method 'onGoodsClicked'");
        target.mViewGoodsItem = view;
        goodsItemView = view;
        goodsItemView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onGoodsClicked();
                    }
                });

        // The attribute view is bound as a plain View; the holder hides it right after binding.
        target.mViewGoodsAttr = Utils.findRequiredView(source, R.id.tv_goods_attr, "field 'mViewGoodsAttr'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AllGoodsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the null check turns a repeated unbind into an
        // exception.
        this.target = null;

        target.mCbGoodsStatus = null;
        target.mTvGoodsName = null;
        target.mViewGoodsItem = null;
        target.mViewGoodsAttr = null;

        goodsItemView.setOnClickListener(null);
        goodsItemView = null;
    }
}
