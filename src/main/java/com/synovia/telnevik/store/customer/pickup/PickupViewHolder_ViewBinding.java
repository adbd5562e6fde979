/*
 * Connects PickupViewHolder to its row layout. It looks up the four text views and two notice
 * views by id, and sends clicks on the notice button to target.noticeAction. unbind clears those
 * fields and the click listener, and after that the object cannot be used again.
 */
package com.synovia.telnevik.store.customer.pickup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PickupViewHolder_ViewBinding implements Unbinder {

    public PickupViewHolder target;

    /**
     * Kept so unbind can still remove the click listener after target's field has been set to
     * null.
     */
    public View noticeView;

    @UiThread
    public PickupViewHolder_ViewBinding(final PickupViewHolder target, View source) {
        this.target = target;

        target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
        target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", TextView.class);
        target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
        target.mTvOrderGoods = Utils.findRequiredViewAsType(source, R.id.tv_order_goods, "field 'mTvOrderGoods'", TextView.class);
        target.mViewNotice = Utils.findRequiredView(source, R.id.btn_notice_action, "field 'mViewNotice' and method 'noticeAction'");
        noticeView = target.mViewNotice;
        // DebouncingOnClickListener lets a rapid double tap reach noticeAction only once.
        noticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.noticeAction(p0);
            }
        });
        // The noticed marker gets no click handler.
        target.mViewNoticed = Utils.findRequiredView(source, R.id.btn_noticed_action, "field 'mViewNoticed'");
    }

    @CallSuper
    @Override
    public void unbind() {
        PickupViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCustomerName = null;
        target.mTvCustomerPhone = null;
        target.mTvOrderTime = null;
        target.mTvOrderGoods = null;
        target.mViewNotice = null;
        target.mViewNoticed = null;

        // Detaching the listener stops the row view from keeping the holder reachable through the
        // anonymous class.
        noticeView.setOnClickListener(null);
        noticeView = null;
    }
}
