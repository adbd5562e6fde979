/*
 * Looks up the views of an OrderVirtualDetailView inside a given root view, stores them in the
 * target's fields and wires their click handlers; unbind undoes all of this. The constructor does
 * every lookup at once, so a layout missing any listed id fails when the binding is built, not
 * when the view is first used. Six clicked views are also kept in this object's own fields,
 * because two of them have no target field and unbind needs all six to detach their listeners.
 * unbind may run only once per binding, and mTarget serves as the flag that tells whether the
 * bindings are still live.
 */
package com.synovia.telnevik.transaction.order.virtual.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

public class OrderVirtualDetailView_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled first thing in unbind; a null value here means the
     * bindings were already cleared, and any further unbind throws.
     */
    public OrderVirtualDetailView mTarget;
    /**
     * This and the next five fields hold each view that received a click listener, so unbind can
     * remove those listeners without looking the views up again.
     */
    public View mStatusDescView;
    public View mTotalReturnView;
    public View mStepGroupLadderView;
    public View mCouponManjianView;
    public View mContactCustomerView;
    public View mTotalCashbackView;

    /**
     * Each Utils lookup searches source by id and throws IllegalStateException when the view is
     * absent or has the wrong type; the quoted description only feeds that error message. The
     * target's fields are written directly, so they must be visible to this class.
     */
    @UiThread
    public OrderVirtualDetailView_ViewBinding(final OrderVirtualDetailView target, View source) {
        mTarget = target;

        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        View view;
        // A view that is both a field and a click source is found once as a plain View and then
        // cast separately. The field, the listener field and the click handler therefore all refer
        // to the same instance.
        view = Utils.findRequiredView(source, R.id.tv_status_des, "field 'mTvStatusDesc' and method 'onClickListener'");
        target.mTvStatusDesc = Utils.castView(view, R.id.tv_status_des, "field 'mTvStatusDesc'", TextView.class);
        mStatusDescView = view;
        // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a double tap
        // reaches the target only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Five views route to this same onClickListener and each passes the clicked view,
                // so the target has to tell them apart by id.
                target.onClickListener(p0);
            }
        });
        target.mTvInfoOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordersn, "field 'mTvInfoOrderSn'", TextView.class);
        target.mTvInfoCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_couponnum, "field 'mTvInfoCouponNum'", TextView.class);
        target.mTvInfoRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_refundtime, "field 'mTvInfoRefundTime'", TextView.class);
        target.mTvInfoUseTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_usetime, "field 'mTvInfoUseTime'", TextView.class);
        target.mTvInfoPayTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_paytime, "field 'mTvInfoPayTime'", TextView.class);
        target.mTvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvBuyerPhone'", TextView.class);
        target.mTvInfoPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_payamount, "field 'mTvInfoPayAmount'", TextView.class);
        target.mTvInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordertime, "field 'mTvInfoOrderTime'", TextView.class);
        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
        // Bound as a plain View with no cast, so a view of any type at this id is accepted; the
        // same holds for the other find calls that take no class argument.
        target.mViewBargainFee = Utils.findRequiredView(source, R.id.view_orderinfo_bargain_fee, "field 'mViewBargainFee'");
        target.mTvBargainFee = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_bargain_fee, "field 'mTvBargainFee'", TextView.class);
        target.mTvTotalCouponFee = Utils.findRequiredViewAsType(source, R.id.tv_total_coupon_fee, "field 'mTvTotalCouponFee'", TextView.class);
        target.mViewTotalCouponFee = Utils.findRequiredView(source, R.id.view_total_coupon_fee, "field 'mViewTotalCouponFee'");
        // These six lookups require the custom Label type, and any other widget at these ids makes
        // construction throw.
        target.mTvOrderLabelMiao = Utils.findRequiredViewAsType(source, R.id.tv_order_label_miao, "field 'mTvOrderLabelMiao'", Label.class);
        target.mTvOrderLabelTuan = Utils.findRequiredViewAsType(source, R.id.tv_order_label_tuan, "field 'mTvOrderLabelTuan'", Label.class);
        target.mTvOrderLabelTuanMaster = Utils.findRequiredViewAsType(source, R.id.tv_order_label_tuanmaster, "field 'mTvOrderLabelTuanMaster'", Label.class);
        target.mTvOrderLabelBargain = Utils.findRequiredViewAsType(source, R.id.tv_order_label_bargain, "field 'mTvOrderLabelBargain'", Label.class);
        target.mTvOrderLabelRecommend = Utils.findRequiredViewAsType(source, R.id.tv_order_label_recommend, "field 'mTvOrderLabelRecommend'", Label.class);
        target.mTvOrderLabelCashback = Utils.findRequiredViewAsType(source, R.id.tv_order_label_cashback, "field 'mTvOrderLabelCashback'", Label.class);
        target.mCvStepGroup = Utils.findRequiredViewAsType(source, R.id.cv_step_group, "field 'mCvStepGroup'", CardView.class);
        target.mRlHeadReward = Utils.findRequiredViewAsType(source, R.id.rl_head_reward, "field 'mRlHeadReward'", RelativeLayout.class);
        target.mTvOrderLadderRewardFee = Utils.findRequiredViewAsType(source, R.id.tv_order_ladder_reward_fee, "field 'mTvOrderLadderRewardFee'", TextView.class);
        target.mTvOrderHeadReward = Utils.findRequiredViewAsType(source, R.id.tv_order_head_reward, "field 'mTvOrderHeadReward'", TextView.class);
        target.mTvStepGroupTotalReturn = Utils.findRequiredViewAsType(source, R.id.tv_step_group_total_return, "field 'mTvStepGroupTotalReturn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_total_return, "field 'mIvViewTotalReturn' and method 'onClickListener'");
        target.mIvViewTotalReturn = Utils.castView(view, R.id.view_total_return, "field 'mIvViewTotalReturn'", ImageView.class);
        mTotalReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_step_group_ladder, "field 'mIvStepGroupLadder' and method 'onClickListener'");
        target.mIvStepGroupLadder = Utils.castView(view, R.id.view_step_group_ladder, "field 'mIvStepGroupLadder'", ImageView.class);
        mStepGroupLadderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
        target.mRlLadderReward = Utils.findRequiredViewAsType(source, R.id.rl_ladder_reward, "field 'mRlLadderReward'", RelativeLayout.class);
        target.mViewCashBack = Utils.findRequiredView(source, R.id.view_cashback, "field 'mViewCashBack'");
        target.mTvInfoCashBack = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_cashback, "field 'mTvInfoCashBack'", TextView.class);
        target.mViewCouponQuanRoot = Utils.findRequiredView(source, R.id.view_total_coupon_quan, "field 'mViewCouponQuanRoot'");
        target.mViewCouponGroupbackRoot = Utils.findRequiredView(source, R.id.view_total_coupon_groupback, "field 'mViewCouponGroupbackRoot'");
        // There is no cast here: the target field and mCouponManjianView both take the found View
        // as it is.
        view = Utils.findRequiredView(source, R.id.view_total_coupon_manjian, "field 'mViewCouponManjianRoot' and method 'onClickListener'");
        target.mViewCouponManjianRoot = view;
        mCouponManjianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
        target.mTvCouponQuan = Utils.findRequiredViewAsType(source, R.id.tv_total_coupon_quan, "field 'mTvCouponQuan'", TextView.class);
        target.mTvCouponGroupback = Utils.findRequiredViewAsType(source, R.id.tv_total_coupon_groupback, "field 'mTvCouponGroupback'", TextView.class);
        target.mTvCouponManjian = Utils.findRequiredViewAsType(source, R.id.tv_total_coupon_manjian, "field 'mTvCouponManjian'", TextView.class);
        target.mViewOrderOwner = Utils.findRequiredView(source, R.id.view_order_owner, "field 'mViewOrderOwner'");
        target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_owner_name, "field 'mTvOwnerName'", TextView.class);
        target.mTvOwnerZenridex = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_owner_zenridex, "field 'mTvOwnerZenridex'", TextView.class);
        // The target has no field for this view; it is kept only in mContactCustomerView so unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.view_contact_customer, "method 'contactCustomer'");
        mContactCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // contactCustomer takes no argument, so the clicked view is not passed on.
                target.contactCustomer();
            }
        });
        // Like the contact view, this one has no target field and is kept only so its listener can
        // be cleared later.
        view = Utils.findRequiredView(source, R.id.view_total_cashback, "method 'onClickListener'");
        mTotalCashbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderVirtualDetailView target = mTarget;
        // A second unbind ends here with an exception before any field is touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the rest, so this object stops holding the target.
        mTarget = null;

        // Nulling the target's view fields lets the views be released while the target object
        // lives on; any later read of these fields on the target sees null.
        target.mIvStatus = null;
        target.mTvStatus = null;
        target.mTvStatusDesc = null;
        target.mTvInfoOrderSn = null;
        target.mTvInfoCouponNum = null;
        target.mTvInfoRefundTime = null;
        target.mTvInfoUseTime = null;
        target.mTvInfoPayTime = null;
        target.mTvBuyerPhone = null;
        target.mTvInfoPayAmount = null;
        target.mTvInfoOrderTime = null;
        target.mLayoutGoodsRoot = null;
        target.mViewBargainFee = null;
        target.mTvBargainFee = null;
        target.mTvTotalCouponFee = null;
        target.mViewTotalCouponFee = null;
        target.mTvOrderLabelMiao = null;
        target.mTvOrderLabelTuan = null;
        target.mTvOrderLabelTuanMaster = null;
        target.mTvOrderLabelBargain = null;
        target.mTvOrderLabelRecommend = null;
        target.mTvOrderLabelCashback = null;
        target.mCvStepGroup = null;
        target.mRlHeadReward = null;
        target.mTvOrderLadderRewardFee = null;
        target.mTvOrderHeadReward = null;
        target.mTvStepGroupTotalReturn = null;
        target.mIvViewTotalReturn = null;
        target.mIvStepGroupLadder = null;
        target.mRlLadderReward = null;
        target.mViewCashBack = null;
        target.mTvInfoCashBack = null;
        target.mViewCouponQuanRoot = null;
        target.mViewCouponGroupbackRoot = null;
        target.mViewCouponManjianRoot = null;
        target.mTvCouponQuan = null;
        target.mTvCouponGroupback = null;
        target.mTvCouponManjian = null;
        target.mViewOrderOwner = null;
        target.mTvOwnerName = null;
        target.mTvOwnerZenridex = null;

        // Each listener captures target, so removing it keeps the views from holding the target
        // alive. None of these six fields can be null here, because the constructor either
        // assigned all of them or threw.
        mStatusDescView.setOnClickListener(null);
        mStatusDescView = null;
        mTotalReturnView.setOnClickListener(null);
        mTotalReturnView = null;
        mStepGroupLadderView.setOnClickListener(null);
        mStepGroupLadderView = null;
        mCouponManjianView.setOnClickListener(null);
        mCouponManjianView = null;
        mContactCustomerView.setOnClickListener(null);
        mContactCustomerView = null;
        mTotalCashbackView.setOnClickListener(null);
        mTotalCashbackView = null;
    }
}
