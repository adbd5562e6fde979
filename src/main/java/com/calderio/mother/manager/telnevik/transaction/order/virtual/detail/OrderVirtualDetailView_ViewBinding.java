/*
 * Connects OrderVirtualDetailView to its layout. Each text view and the goods container is looked
 * up by id and assigned to the view's fields, and the contact button gets a click listener that
 * calls contactCustomer. unbind reverses this: it sets every field to null, detaches the listener,
 * and refuses to run a second time.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class OrderVirtualDetailView_ViewBinding implements Unbinder {

    private OrderVirtualDetailView target;

    /**
     * Kept so that unbind can remove the click listener it installed on this button.
     */
    private View contactButton;

    @UiThread
    public OrderVirtualDetailView_ViewBinding(final OrderVirtualDetailView target, View source) {
        this.target = target;

        // Every lookup is required, so a missing id or a view of the wrong type fails and the
        // message quotes the field name.
        target.mTvInfoOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordersn, "field 'mTvInfoOrderSn'", TextView.class);
        target.mTvInfoOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_status, "field 'mTvInfoOrderStatus'", TextView.class);
        target.mTvInfoCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_couponnum, "field 'mTvInfoCouponNum'", TextView.class);
        target.mTvInfoRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_refundtime, "field 'mTvInfoRefundTime'", TextView.class);
        target.mTvInfoUseTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_usetime, "field 'mTvInfoUseTime'", TextView.class);
        target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
        target.mTvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvBuyerPhone'", TextView.class);
        target.mTvInfoPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_payamount, "field 'mTvInfoPayAmount'", TextView.class);
        target.mTvInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordertime, "field 'mTvInfoOrderTime'", TextView.class);
        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);

        View view;

        // The description names the bound method, so a missing button reports contactCustomer in
        // the error.
        view = Utils.findRequiredView(source, R.id.btn_contact_customer, "method 'contactCustomer'");
        contactButton = view;
        // ButterKnife's debouncing listener suppresses repeated taps in quick succession, so one
        // burst of taps does not call contactCustomer several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contactCustomer();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderVirtualDetailView target = this.target;
        // target is set to null first, so a repeated unbind throws here instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvInfoOrderSn = null;
        target.mTvInfoOrderStatus = null;
        target.mTvInfoCouponNum = null;
        target.mTvInfoRefundTime = null;
        target.mTvInfoUseTime = null;
        target.mTvBuyerName = null;
        target.mTvBuyerPhone = null;
        target.mTvInfoPayAmount = null;
        target.mTvInfoOrderTime = null;
        target.mLayoutGoodsRoot = null;

        // Detaching the listener drops the reference to target that the anonymous class holds.
        contactButton.setOnClickListener(null);
        contactButton = null;
    }
}
