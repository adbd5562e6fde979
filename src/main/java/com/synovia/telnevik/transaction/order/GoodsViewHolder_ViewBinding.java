/*
 * Binds a GoodsViewHolder to its row layout: it looks up each required view by id and type and
 * assigns it to the holder's field. Debounced clicks on the refund button are sent to
 * onViewClickListener. unbind clears those fields and the listener, and throws if the binding has
 * already been cleared, so each binding can be unbound only once.
 */
package com.synovia.telnevik.transaction.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GoodsViewHolder_ViewBinding implements Unbinder {

    public GoodsViewHolder mTarget;

    /**
     * Kept so unbind can remove the click listener from the button after the holder's field has
     * been set to null.
     */
    public View mBtnRefundStatusView;

    @UiThread
    public GoodsViewHolder_ViewBinding(final GoodsViewHolder target, View source) {
        mTarget = target;

        // Each lookup throws if the id is absent or the view is of another type, so the layout
        // must contain all eight views.
        target.mIvGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoodsLogo'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_goods_attribute, "field 'mTvAttribute'", TextView.class);
        target.mTvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'mTvSalePrice'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvCount'", TextView.class);
        target.mTvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_valid_time, "field 'mTvValidTime'", TextView.class);
        target.mTvOrderTag = Utils.findRequiredViewAsType(source, R.id.tv_order_tag, "field 'mTvOrderTag'", TextView.class);
        // The id is spelled btn_refund_stauts and must match the layout exactly as written.
        View view = Utils.findRequiredView(source, R.id.btn_refund_stauts, "field 'mBtnRefundStatus' and method 'onViewClickListener'");
        target.mBtnRefundStatus = Utils.castView(view, R.id.btn_refund_stauts, "field 'mBtnRefundStatus'", AppCompatButton.class);
        mBtnRefundStatusView = view;
        // The listener captures the holder, so each click calls onViewClickListener, which reports
        // the holder's mPosition.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsViewHolder target = mTarget;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing mTarget marks the binding as used, so a repeat call hits the exception above.
        mTarget = null;

        target.mIvGoodsLogo = null;
        target.mTvGoodsName = null;
        target.mTvAttribute = null;
        target.mTvSalePrice = null;
        target.mTvCount = null;
        target.mTvValidTime = null;
        target.mTvOrderTag = null;
        target.mBtnRefundStatus = null;

        // Removing the listener stops the button from calling into the holder after unbinding.
        mBtnRefundStatusView.setOnClickListener(null);
        mBtnRefundStatusView = null;
    }
}
