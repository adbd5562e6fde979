/*
 * Fills GoodsViewHolder's view fields from the item view and puts a debounced click handler on the
 * action text that calls onGoodsShowClicked. unbind clears the fields, removes the handler and
 * refuses a second call.
 */
package com.synovia.telnevik.transaction.order.logistics;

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
 * 物流详情-商品展示（展开/收起）。
 *
 */
public class GoodsViewHolder_ViewBinding implements Unbinder {
    public GoodsViewHolder mTarget;
    /**
     * Kept so that unbind can remove the click listener from this same view.
     */
    public View mTvGoodsActionView;

    @UiThread
    public GoodsViewHolder_ViewBinding(final GoodsViewHolder target, View source) {
        mTarget = target;

        target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'mIvGoodsCover'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvGoodsAttr = Utils.findRequiredViewAsType(source, R.id.tv_goods_attr, "field 'mTvGoodsAttr'", TextView.class);
        // Looked up first as a plain View because it serves both the field and the click handler;
        // castView then requires it to be a TextView.
        mTvGoodsActionView = Utils.findRequiredView(source, R.id.tv_goods_show_action, "field 'mTvGoodsAction' and method 'onGoodsShowClicked'");
        target.mTvGoodsAction = Utils.castView(mTvGoodsActionView, R.id.tv_goods_show_action, "field 'mTvGoodsAction'", TextView.class);
        // The debouncing listener ignores further clicks until a queued re-enable step has run on
        // the main thread, so a quick double tap calls onGoodsShowClicked only once.
        mTvGoodsActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoodsShowClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsViewHolder target = mTarget;
        // After the first unbind mTarget is null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        target.mIvGoodsCover = null;
        target.mTvGoodsName = null;
        target.mTvGoodsAttr = null;
        target.mTvGoodsAction = null;

        // Removing the listener also drops its reference to target.
        mTvGoodsActionView.setOnClickListener(null);
        mTvGoodsActionView = null;
    }
}
