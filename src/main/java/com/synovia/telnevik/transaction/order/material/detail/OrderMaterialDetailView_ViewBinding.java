/*
 * Connects an inflated order detail layout to an OrderMaterialDetailView and later disconnects it.
 * The constructor looks up each view by id in the source hierarchy, casts it where a specific
 * widget type is needed, and stores it in a field of the target. For tappable views it also
 * installs a Butter Knife DebouncingOnClickListener that forwards the tap to a method on the
 * target, and keeps the view in a field of its own. unbind reverses all of this in one pass: it
 * nulls the target's view fields, removes every listener that was installed, and refuses to run a
 * second time.
 */
package com.synovia.telnevik.transaction.order.material.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

/**
 * Holds the target from construction until unbind. It also holds, in its own fields, every view
 * that received a click listener, so those listeners can be removed later even where the target
 * has no field for the view.
 */
public class OrderMaterialDetailView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call. unbind reads it as a "still bound"
     * flag, so nothing else should reset it.
     */
    public OrderMaterialDetailView target;

    /**
     * Each of the eleven fields from here down holds a view whose click listener this class
     * installed. The constructor sets every one, and unbind clears each listener and then the
     * field. Four of these views (copy address, copy phone number, copy order number, total
     * cashback) exist only here and have no matching field on the target.
     */
    public View viewStatusDes;
    public View viewPrimary;
    public View viewReceiverPhone;
    public View viewCheckLogistics;
    public View viewTotalReturn;
    public View viewStepGroupLadder;
    public View viewCouponManjian;
    public View viewCopyAddress;
    public View viewCopyPhoneNum;
    public View viewCopyOrderNum;
    public View viewTotalCashback;

    /**
     * Annotated for the UI thread because it touches views and sets listeners. source is the root
     * searched for every id. Any id that is missing, or whose view has an incompatible class,
     * makes the Butter Knife lookup throw, naming the field or method in the quoted description
     * string.
     */
    @UiThread
    public OrderMaterialDetailView_ViewBinding(final OrderMaterialDetailView target, View source) {
        this.target = target;

        // Reused scratch reference for each view that needs both a lookup and a listener. It lets
        // one lookup feed the cast, the stored field and setOnClickListener.
        View view;
        // findRequiredViewAsType finds and casts in a single step. The quoted text appears only in
        // the error raised when the view is absent or of the wrong type.
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        // The view is both a field and a click source, so it is looked up once as a plain View. It
        // is then cast separately for the field, and the uncast reference gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_status_des, "field 'mTvStatusDes' and method 'onClickListener'");
        target.mTvStatusDes = Utils.castView(view, R.id.tv_status_des, "field 'mTvStatusDes'", TextView.class);
        // Kept here so unbind can detach the listener without going through the target's field,
        // which unbind nulls first.
        viewStatusDes = view;
        // The debouncing listener ignores a tap that arrives while an earlier debounced tap is
        // still being handled. A fast double tap therefore runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClickListener is shared by five views: status description, total return, step
                // group ladder, manjian coupon root and total cashback. It receives the tapped
                // view so it can tell which one fired.
                target.onClickListener(v);
            }
        });
        target.mTvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_buyerphone, "field 'mTvBuyerPhone'", TextView.class);
        target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", ViewGroup.class);
        target.mTvPostFee = Utils.findRequiredViewAsType(source, R.id.tv_post_fee, "field 'mTvPostFee'", TextView.class);
        target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'mTvTotalFee'", TextView.class);
        target.mTvTotalCouponFee = Utils.findRequiredViewAsType(source, R.id.tv_total_coupon_fee, "field 'mTvTotalCouponFee'", TextView.class);
        target.mViewTotalCouponFee = Utils.findRequiredView(source, R.id.view_total_coupon_fee, "field 'mViewTotalCouponFee'");
        target.mViewBargainFee = Utils.findRequiredView(source, R.id.view_bargain_fee, "field 'mViewBargainFee'");
        target.mTvBargainFee = Utils.findRequiredViewAsType(source, R.id.tv_bargain_fee, "field 'mTvBargainFee'", TextView.class);
        target.mTvInfoSn = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordersn, "field 'mTvInfoSn'", TextView.class);
        target.mTvInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordertime, "field 'mTvInfoOrderTime'", TextView.class);
        target.mTvInfoShippingTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_shippingtime, "field 'mTvInfoShippingTime'", TextView.class);
        target.mTvInfoShippingType = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_shippingtype, "field 'mTvInfoShippingType'", TextView.class);
        target.mTvInfoPayTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_paytime, "field 'mTvInfoPayTime'", TextView.class);
        target.mTvInfoRemarks = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_remarks, "field 'mTvInfoRemarks'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_primary, "field 'mBtnPrimary' and method 'onPrimaryButtonClicked'");
        target.mBtnPrimary = Utils.castView(view, R.id.btn_primary, "field 'mBtnPrimary'", Button.class);
        viewPrimary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the shared handler, the primary button's method takes no view argument,
                // because only this button calls it.
                target.onPrimaryButtonClicked();
            }
        });
        // These six order labels must be the project's Label widget. If the layout declares a
        // different class under any of these ids, binding fails in the cast.
        target.mTvOrderLabelMiao = Utils.findRequiredViewAsType(source, R.id.tv_order_label_miao, "field 'mTvOrderLabelMiao'", Label.class);
        target.mTvOrderLabelTuan = Utils.findRequiredViewAsType(source, R.id.tv_order_label_tuan, "field 'mTvOrderLabelTuan'", Label.class);
        target.mTvOrderLabelTuanMaster = Utils.findRequiredViewAsType(source, R.id.tv_order_label_tuanmaster, "field 'mTvOrderLabelTuanMaster'", Label.class);
        target.mTvOrderLabelBargain = Utils.findRequiredViewAsType(source, R.id.tv_order_label_bargain, "field 'mTvOrderLabelBargain'", Label.class);
        target.mTvOrderLabelRecommend = Utils.findRequiredViewAsType(source, R.id.tv_order_label_recommend, "field 'mTvOrderLabelRecommend'", Label.class);
        target.mTvOrderLabelCashback = Utils.findRequiredViewAsType(source, R.id.tv_order_label_cashback, "field 'mTvOrderLabelCashback'", Label.class);
        target.mTvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvReceiverName'", TextView.class);
        // The receiver phone text is both displayed and tappable. Tapping it calls callPhone,
        // which takes no arguments and so must read any number it needs from the target's own
        // state.
        view = Utils.findRequiredView(source, R.id.tv_receiver_phone, "field 'mTvReceiverPhone' and method 'callPhone'");
        target.mTvReceiverPhone = Utils.castView(view, R.id.tv_receiver_phone, "field 'mTvReceiverPhone'", TextView.class);
        viewReceiverPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callPhone();
            }
        });
        target.mTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvReceiverAddress'", TextView.class);
        target.mViewOrderAddress = Utils.findRequiredView(source, R.id.view_orderaddress_info, "field 'mViewOrderAddress'");
        // Stored without a cast, so the layout may use any widget type for btn_check_logistics.
        // The target field is typed as a plain View accordingly.
        view = Utils.findRequiredView(source, R.id.btn_check_logistics, "field 'mViewCheckLogistics' and method 'checkLogistics'");
        target.mViewCheckLogistics = view;
        viewCheckLogistics = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkLogistics();
            }
        });
        // These views cover the completion time row and the step group card with its reward rows.
        // They are plain finds with no listeners, so unbind only nulls their fields.
        target.mRlOrderCompleteTime = Utils.findRequiredViewAsType(source, R.id.rl_order_complete_time, "field 'mRlOrderCompleteTime'", RelativeLayout.class);
        target.mTvOrderCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_complete_time, "field 'mTvOrderCompleteTime'", TextView.class);
        target.mCvStepGroup = Utils.findRequiredViewAsType(source, R.id.cv_step_group, "field 'mCvStepGroup'", CardView.class);
        target.mRlHeadReward = Utils.findRequiredViewAsType(source, R.id.rl_head_reward, "field 'mRlHeadReward'", RelativeLayout.class);
        target.mTvOrderLadderRewardFee = Utils.findRequiredViewAsType(source, R.id.tv_order_ladder_reward_fee, "field 'mTvOrderLadderRewardFee'", TextView.class);
        target.mTvOrderHeadReward = Utils.findRequiredViewAsType(source, R.id.tv_order_head_reward, "field 'mTvOrderHeadReward'", TextView.class);
        target.mTvStepGroupTotalReturn = Utils.findRequiredViewAsType(source, R.id.tv_step_group_total_return, "field 'mTvStepGroupTotalReturn'", TextView.class);
        // Both the total return and step group ladder views must be ImageViews, because the cast
        // here checks the class before the shared handler is attached.
        view = Utils.findRequiredView(source, R.id.view_total_return, "field 'mIvViewTotalReturn' and method 'onClickListener'");
        target.mIvViewTotalReturn = Utils.castView(view, R.id.view_total_return, "field 'mIvViewTotalReturn'", ImageView.class);
        viewTotalReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_step_group_ladder, "field 'mIvStepGroupLadder' and method 'onClickListener'");
        target.mIvStepGroupLadder = Utils.castView(view, R.id.view_step_group_ladder, "field 'mIvStepGroupLadder'", ImageView.class);
        viewStepGroupLadder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        target.mRlLadderReward = Utils.findRequiredViewAsType(source, R.id.rl_ladder_reward, "field 'mRlLadderReward'", RelativeLayout.class);
        // mViewCashBack (view_cashback) and the tappable view_total_cashback bound at the end are
        // different ids. Only the latter gets a listener.
        target.mViewCashBack = Utils.findRequiredView(source, R.id.view_cashback, "field 'mViewCashBack'");
        target.mTvInfoCashBack = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_cashback, "field 'mTvInfoCashBack'", TextView.class);
        target.mViewCouponQuanRoot = Utils.findRequiredView(source, R.id.view_total_coupon_quan, "field 'mViewCouponQuanRoot'");
        target.mViewCouponGroupbackRoot = Utils.findRequiredView(source, R.id.view_total_coupon_groupback, "field 'mViewCouponGroupbackRoot'");
        // The manjian coupon root is stored uncast and also routed to the shared onClickListener.
        // The quan and groupback roots found just above have no listener.
        view = Utils.findRequiredView(source, R.id.view_total_coupon_manjian, "field 'mViewCouponManjianRoot' and method 'onClickListener'");
        target.mViewCouponManjianRoot = view;
        viewCouponManjian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        target.mTvCouponQuan = Utils.findRequiredViewAsType(source, R.id.tv_total_coupon_quan, "field 'mTvCouponQuan'", TextView.class);
        target.mTvCouponGroupback = Utils.findRequiredViewAsType(source, R.id.tv_total_coupon_groupback, "field 'mTvCouponGroupback'", TextView.class);
        target.mTvCouponManjian = Utils.findRequiredViewAsType(source, R.id.tv_total_coupon_manjian, "field 'mTvCouponManjian'", TextView.class);
        target.mLinePostFee = Utils.findRequiredView(source, R.id.line_post_fee, "field 'mLinePostFee'");
        target.mViewPostFee = Utils.findRequiredView(source, R.id.view_post_fee, "field 'mViewPostFee'");
        target.mTvTotalFeeDesc = Utils.findRequiredViewAsType(source, R.id.tv_total_fee_desc, "field 'mTvTotalFeeDesc'", TextView.class);
        target.mViewOrderOwner = Utils.findRequiredView(source, R.id.view_order_owner, "field 'mViewOrderOwner'");
        target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_owner_name, "field 'mTvOwnerName'", TextView.class);
        target.mTvOwnerZenridex = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_owner_zenridex, "field 'mTvOwnerZenridex'", TextView.class);
        // The three copy views are bound only for their listeners. No target field receives them,
        // so the viewCopy fields here are the only references kept for unbind.
        view = Utils.findRequiredView(source, R.id.view_copy_address, "method 'copyAction'");
        viewCopyAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three copy views call copyAction with the tapped view, which is how the
                // target tells whether to copy the address, the phone number or the order number.
                target.copyAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_copy_phone_num, "method 'copyAction'");
        viewCopyPhoneNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.copyAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_copy_order_num, "method 'copyAction'");
        viewCopyOrderNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.copyAction(v);
            }
        });
        // Listener-only binding: the total cashback view has no target field. It is the last of
        // the five views routed to onClickListener.
        view = Utils.findRequiredView(source, R.id.view_total_cashback, "method 'onClickListener'");
        viewTotalCashback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
    }

    /**
     * Tears down everything the constructor set up. Subclasses that override it must call this
     * version (CallSuper), or the target keeps its views and the listeners stay attached.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local because the field is cleared next, while the target is still needed
        // below to null its view fields.
        OrderMaterialDetailView target = this.target;
        // A second call finds the field already null and throws IllegalStateException, so callers
        // must unbind exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, a retry is rejected
        // rather than repeating part of the teardown.
        this.target = null;

        // Nulling every view field on the target lets the view hierarchy be garbage-collected
        // while the target object itself may live on.
        target.mIvStatus = null;
        target.mTvStatus = null;
        target.mTvStatusDes = null;
        target.mTvBuyerPhone = null;
        target.mLayoutGoodsRoot = null;
        target.mTvPostFee = null;
        target.mTvTotalFee = null;
        target.mTvTotalCouponFee = null;
        target.mViewTotalCouponFee = null;
        target.mViewBargainFee = null;
        target.mTvBargainFee = null;
        target.mTvInfoSn = null;
        target.mTvInfoOrderTime = null;
        target.mTvInfoShippingTime = null;
        target.mTvInfoShippingType = null;
        target.mTvInfoPayTime = null;
        target.mTvInfoRemarks = null;
        target.mBtnPrimary = null;
        target.mTvOrderLabelMiao = null;
        target.mTvOrderLabelTuan = null;
        target.mTvOrderLabelTuanMaster = null;
        target.mTvOrderLabelBargain = null;
        target.mTvOrderLabelRecommend = null;
        target.mTvOrderLabelCashback = null;
        target.mTvReceiverName = null;
        target.mTvReceiverPhone = null;
        target.mTvReceiverAddress = null;
        target.mViewOrderAddress = null;
        target.mViewCheckLogistics = null;
        target.mRlOrderCompleteTime = null;
        target.mTvOrderCompleteTime = null;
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
        target.mLinePostFee = null;
        target.mViewPostFee = null;
        target.mTvTotalFeeDesc = null;
        target.mViewOrderOwner = null;
        target.mTvOwnerName = null;
        target.mTvOwnerZenridex = null;

        // Each anonymous listener captures the target. Removing the listener cuts the link from
        // the view back to the target, and nulling the field drops this object's hold on the view.
        // Without both steps, a still-live view would keep the target reachable.
        viewStatusDes.setOnClickListener(null);
        viewStatusDes = null;
        viewPrimary.setOnClickListener(null);
        viewPrimary = null;
        viewReceiverPhone.setOnClickListener(null);
        viewReceiverPhone = null;
        viewCheckLogistics.setOnClickListener(null);
        viewCheckLogistics = null;
        viewTotalReturn.setOnClickListener(null);
        viewTotalReturn = null;
        viewStepGroupLadder.setOnClickListener(null);
        viewStepGroupLadder = null;
        viewCouponManjian.setOnClickListener(null);
        viewCouponManjian = null;
        viewCopyAddress.setOnClickListener(null);
        viewCopyAddress = null;
        viewCopyPhoneNum.setOnClickListener(null);
        viewCopyPhoneNum = null;
        viewCopyOrderNum.setOnClickListener(null);
        viewCopyOrderNum = null;
        viewTotalCashback.setOnClickListener(null);
        viewTotalCashback = null;
    }
}
