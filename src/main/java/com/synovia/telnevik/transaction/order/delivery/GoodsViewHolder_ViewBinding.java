/*
 * Fills the checkbox, name, attribute and divider fields of GoodsViewHolder from a row view. It
 * sends clicks on the whole row item to onGoodsClicked through a debounced listener. Each field
 * lookup fails if its id is missing or of the wrong type. unbind clears the fields and the click
 * listener, and it may run only once.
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

public class GoodsViewHolder_ViewBinding implements Unbinder {
    public GoodsViewHolder target;

    public View viewGoodsItem;

    @UiThread
    public GoodsViewHolder_ViewBinding(GoodsViewHolder target, View source) {
        this.target = target;

        target.mCbGoodsStatus = Utils.findRequiredViewAsType(source, R.id.cb_goods_status, "field 'mCbGoodsStatus'", CheckBox.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvGoodsAttr = Utils.findRequiredViewAsType(source, R.id.tv_goods_attr, "field 'mTvGoodsAttr'", TextView.class);
        target.mLineGoods = Utils.findRequiredView(source, R.id.line_goods, "field 'mLineGoods'");
        // The click target is the row item, not the checkbox. Only onGoodsClicked decides whether
        // the status changes.
        viewGoodsItem = Utils.findRequiredView(source, R.id.view_goods_item, "method 'onGoodsClicked'");
        viewGoodsItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onGoodsClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbGoodsStatus = null;
        target.mTvGoodsName = null;
        target.mTvGoodsAttr = null;
        target.mLineGoods = null;

        // Removing the listener drops the anonymous class that holds target.
        viewGoodsItem.setOnClickListener(null);
        viewGoodsItem = null;
    }
}
