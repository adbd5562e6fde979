/*
 * Connects OrderDistributionView's view fields and its one click handler to views inside a given
 * source layout, and clears them again on unbind. The constructor looks up each id in source and
 * stores the result in the matching field of the target. It fails at once if an id is missing or
 * the view has the wrong type. It also attaches a debounced click listener to the self-business
 * button. unbind nulls every field it set, detaches that listener, and refuses to run a second
 * time.
 */
package com.calderio.mother.manager.telnevik.transaction.order.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class OrderDistributionView_ViewBinding implements Unbinder {
    private OrderDistributionView target;

    private View viewCheckSelfBusinessGoods;

    @UiThread
    public OrderDistributionView_ViewBinding(final OrderDistributionView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view found is not of the
        // given class; the quoted text names the field in that error.
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_status_des, "field 'mTvStatusDes'", TextView.class);
        target.mTvFreightStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_freight_status_des, "field 'mTvFreightStatusDes'", TextView.class);
        // Stored as a plain View with no type check, since the field is declared as View.
        target.mLayoutLogistics = Utils.findRequiredView(source, R.id.layout_logistics_root, "field 'mLayoutLogistics'");
        target.mTvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'mTvLogistics'", TextView.class);
        target.mTvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'mTvLogisticsTime'", TextView.class);
        target.mLayoutAddress = Utils.findRequiredView(source, R.id.layout_address_root, "field 'mLayoutAddress'");
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_receiver_user, "field 'mTvUser'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
        // Typed as ViewGroup because showOrder calls removeAllViews and addView on it.
        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", ViewGroup.class);
        target.mTvPostFee = Utils.findRequiredViewAsType(source, R.id.tv_post_fee, "field 'mTvPostFee'", TextView.class);
        target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'mTvTotalFee'", TextView.class);
        target.mTvTotalDiscountFee = Utils.findRequiredViewAsType(source, R.id.total_discount_fee, "field 'mTvTotalDiscountFee'", TextView.class);
        target.mTvInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_status, "field 'mTvInfoStatus'", TextView.class);
        target.mTvInfoSn = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordersn, "field 'mTvInfoSn'", TextView.class);
        target.mTvInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordertime, "field 'mTvInfoOrderTime'", TextView.class);
        target.mTvInfoShippingTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_shippingtime, "field 'mTvInfoShippingTime'", TextView.class);
        target.mTvInfoPayTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_paytime, "field 'mTvInfoPayTime'", TextView.class);
        target.mTvInfoRemarks = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_remarks, "field 'mTvInfoRemarks'", TextView.class);
        // One lookup serves both the button field and the click handler, so the description names
        // both for the error message.
        view = Utils.findRequiredView(source, R.id.btn_check_selfbusiness_goods, "field 'mBtnChecSelfBusinessGoods' and method 'checkSelfBusinessGoods'");
        // castView checks that the view found is a Button before storing it.
        target.mBtnChecSelfBusinessGoods = Utils.castView(view, R.id.btn_check_selfbusiness_goods, "field 'mBtnChecSelfBusinessGoods'", Button.class);
        viewCheckSelfBusinessGoods = view;
        // DebouncingOnClickListener ignores further clicks until the main loop has run once after
        // the first, so a fast double tap calls checkSelfBusinessGoods only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.checkSelfBusinessGoods();
            }

        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDistributionView target = this.target;
        // The first call nulls target, so calling unbind again throws rather than clearing fields
        // a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared in the same order, leaving the target with
        // no references into the old layout.
        target.mIvStatus = null;
        target.mTvStatus = null;
        target.mTvStatusDes = null;
        target.mTvFreightStatusDes = null;
        target.mLayoutLogistics = null;
        target.mTvLogistics = null;
        target.mTvLogisticsTime = null;
        target.mLayoutAddress = null;
        target.mTvUser = null;
        target.mTvPhone = null;
        target.mTvAddress = null;
        target.mTvBuyerName = null;
        target.mLayoutGoodsRoot = null;
        target.mTvPostFee = null;
        target.mTvTotalFee = null;
        target.mTvTotalDiscountFee = null;
        target.mTvInfoStatus = null;
        target.mTvInfoSn = null;
        target.mTvInfoOrderTime = null;
        target.mTvInfoShippingTime = null;
        target.mTvInfoPayTime = null;
        target.mTvInfoRemarks = null;
        target.mBtnChecSelfBusinessGoods = null;

        // Detaching the listener stops the button from calling into the target after unbinding.
        viewCheckSelfBusinessGoods.setOnClickListener(null);
        viewCheckSelfBusinessGoods = null;
    }
}
