/*
 * Wires VerifyCouponView to a view hierarchy. The constructor looks up every annotated widget by
 * id in source, stores each one in the target's fields, and then attaches click listeners that
 * call verifyCoupon and scanQcode. unbind reverses this by nulling those fields and detaching the
 * listeners. The two clickable views are kept here only so that unbind can reach them. A binding
 * can be released only once: after unbind the target reference is null, and a second call throws.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class VerifyCouponView_ViewBinding implements Unbinder {
    private VerifyCouponView target;

    private View viewBtnVerify;
    private View viewIvQcode;

    /**
     * Must run on the UI thread. Each findRequired call throws if its id is absent from source,
     * and the quoted field or method name appears in that error message.
     */
    @UiThread
    public VerifyCouponView_ViewBinding(final VerifyCouponView target, View source) {
        this.target = target;

        View view;
        target.mEtCouponNum = Utils.findRequiredViewAsType(source, R.id.edit_virtualcoupon_num, "field 'mEtCouponNum'", EditText.class);
        target.mTvInfoOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordersn, "field 'mTvInfoOrderSn'", TextView.class);
        target.mTvInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_phone, "field 'mTvInfoPhone'", TextView.class);
        target.mTvInfoItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_itemprice, "field 'mTvInfoItemPrice'", TextView.class);
        target.mTvInfoItemQuantity = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_itemquantity, "field 'mTvInfoItemQuantity'", TextView.class);
        target.mTvInfoTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_totalprice, "field 'mTvInfoTotalPrice'", TextView.class);
        target.mTvInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordertime, "field 'mTvInfoOrderTime'", TextView.class);
        target.mTvInfoPayTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_paytime, "field 'mTvInfoPayTime'", TextView.class);
        target.mTvInfoCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_couponnum, "field 'mTvInfoCouponNum'", TextView.class);
        target.mTvInfoValidTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_valildtime, "field 'mTvInfoValidTime'", TextView.class);
        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
        target.mViewErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_virtualcoupon_error_msg, "field 'mViewErrorMsg'", TextView.class);
        // Bound as a plain View with no type check, since only its visibility is ever changed.
        target.mViewOderInfo = Utils.findRequiredView(source, R.id.view_order_info, "field 'mViewOderInfo'");
        view = Utils.findRequiredView(source, R.id.btn_verify, "method 'verifyCoupon'");
        viewBtnVerify = view;
        // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap
        // does not send two verify requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.verifyCoupon();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qcode, "method 'scanQcode'");
        viewIvQcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scanQcode();
            }
        });
    }

    /**
     * Any override must call super.unbind().
     */
    @Override
    @CallSuper
    public void unbind() {
        VerifyCouponView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the null check above catches a repeated call.
        this.target = null;

        target.mEtCouponNum = null;
        target.mTvInfoOrderSn = null;
        target.mTvInfoPhone = null;
        target.mTvInfoItemPrice = null;
        target.mTvInfoItemQuantity = null;
        target.mTvInfoTotalPrice = null;
        target.mTvInfoOrderTime = null;
        target.mTvInfoPayTime = null;
        target.mTvInfoCouponNum = null;
        target.mTvInfoValidTime = null;
        target.mLayoutGoodsRoot = null;
        target.mViewErrorMsg = null;
        target.mViewOderInfo = null;

        // The listeners are detached so the views no longer hold the anonymous listeners that
        // reference target.
        viewBtnVerify.setOnClickListener(null);
        viewBtnVerify = null;
        viewIvQcode.setOnClickListener(null);
        viewIvQcode = null;
    }
}
