/*
 * Binds VirtualListViewHolder's text views, goods layout and button from an item view, and wires
 * two click targets. btn_primary calls onPrimaryBtnClicked with the clicked view, and the row root
 * layout_order_root calls onItemClicked. unbind clears the holder's fields, removes both click
 * listeners and drops its references, and it throws if called twice.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class VirtualListViewHolder_ViewBinding implements Unbinder {

    private VirtualListViewHolder target;

    private View primaryButtonView;

    @UiThread
    public VirtualListViewHolder_ViewBinding(VirtualListViewHolder target, View source) {
        this.target = target;
        View view;
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
        target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
        target.mTvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'mTvValidTime'", TextView.class);
        // btn_primary is looked up once and serves as both the mBtnPrimary field and the click
        // source; the description names both uses for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_primary, "field 'mBtnPrimary' and method 'onPrimaryBtnClicked'");
        target.mBtnPrimary = Utils.castView(view, R.id.btn_primary, "field 'mBtnPrimary'", Button.class);
        primaryButtonView = view;
        // The debouncing listener drops further clicks that arrive before the current one has
        // settled, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrimaryBtnClicked(v);
            }
        });
        // The row root has no field on the holder; only this binding keeps it, in orderRootView,
        // so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.layout_order_root, "method 'onItemClicked'");
        orderRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClicked();
            }
        });
    }

    private View orderRootView;

    @Override
    @CallSuper
    public void unbind() {
        VirtualListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvOrderNum = null;
        target.mTvOrderStatus = null;
        target.mLayoutGoodsRoot = null;
        target.mTvAllPrice = null;
        target.mTvValidTime = null;
        target.mBtnPrimary = null;
        // Listeners are removed before the references are dropped, so the views no longer call
        // into a holder whose fields are now null.
        primaryButtonView.setOnClickListener(null);
        primaryButtonView = null;
        orderRootView.setOnClickListener(null);
        orderRootView = null;
    }
}
