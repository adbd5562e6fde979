package com.synovia.telnevik.transaction.order.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.calderio.mother.manager.R;

/**
 * Binds the holder's views. Clicks on view_goods_item call onGoodsClicked.
 */
public class AllGoodsViewHolder_ViewBinding implements Unbinder {

    public AllGoodsViewHolder target;

    public View goodsItemView;

    @UiThread
    public AllGoodsViewHolder_ViewBinding(final AllGoodsViewHolder target, View source) {
        this.target = target;
        target.mCbGoodsStatus = c_2.b(source, R.id.cb_goods_status, "field 'mCbGoodsStatus'", CheckBox.class);
        target.mTvGoodsName = c_2.b(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        // The row is both mViewGoodsItem and the click target, so performItemClick ends up in
        // onGoodsClicked.
        View view = c_2.a(source, R.id.view_goods_item, "field 'mViewGoodsItem' and method 'onGoodsClicked'");
        target.mViewGoodsItem = view;
        goodsItemView = view;
        goodsItemView.setOnClickListener(
                new a_2() {
                    @Override
                    public void a(View view) {
                        target.onGoodsClicked();
                    }
                });

        // Bound as a plain View because only its visibility is used.
        target.mViewGoodsAttr = c_2.a(source, R.id.tv_goods_attr, "field 'mViewGoodsAttr'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AllGoodsViewHolder target = this.target;
        // Unbinding is allowed only once. A second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCbGoodsStatus = null;
        target.mTvGoodsName = null;
        target.mViewGoodsItem = null;
        target.mViewGoodsAttr = null;

        goodsItemView.setOnClickListener(null);
        goodsItemView = null;
    }
}
