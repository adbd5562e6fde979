package com.synovia.telnevik.transaction.order.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.util.DebouncingClickListener;
import binding.util.ViewFinder;

import com.calderio.mother.manager.R;

/**
 * Binds the row's views and routes clicks on view_goods_item to onGoodsClicked. The checkbox gets
 * no click binding here.
 */
public class GoodsViewHolder_ViewBinding implements Unbinder {
    public GoodsViewHolder target;

    public View viewGoodsItem;

    @UiThread
    public GoodsViewHolder_ViewBinding(GoodsViewHolder target, View source) {
        this.target = target;

        target.mCbGoodsStatus = ViewFinder.findViewAsType(source, R.id.cb_goods_status, "field 'mCbGoodsStatus'", CheckBox.class);
        target.mTvGoodsName = ViewFinder.findViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvGoodsAttr = ViewFinder.findViewAsType(source, R.id.tv_goods_attr, "field 'mTvGoodsAttr'", TextView.class);
        target.mLineGoods = ViewFinder.findView(source, R.id.line_goods, "field 'mLineGoods'");
        viewGoodsItem = ViewFinder.findView(source, R.id.view_goods_item, "method 'onGoodsClicked'");
        viewGoodsItem.setOnClickListener(new DebouncingClickListener() {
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
        // A second unbind throws, because the target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbGoodsStatus = null;
        target.mTvGoodsName = null;
        target.mTvGoodsAttr = null;
        target.mLineGoods = null;

        // The listener captures the target holder. Detaching it drops that reference from the
        // view.
        viewGoodsItem.setOnClickListener(null);
        viewGoodsItem = null;
    }
}
