/*
 * Fills a seller-side order detail screen from an Order and forwards its taps to a presenter.
 * showOrder is the main entry: it stores the order, fills the address, goods, fees, discounts,
 * labels, cash-back and owner rows, and calls showOrderStatus and then showShippingType, whose
 * button text can override what the status branch set. Every view is a public field that this
 * class only reads, so all of them must be bound before showOrder runs. Click handlers pass each
 * view id to a getPresenter() call, and onPrimaryButtonClicked acts on the stored order.
 * showStepGroup, showStepGroupAt and showProgress draw group-buy and cash-back data on request.
 */
package com.synovia.telnevik.transaction.order.material.detail;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.entity.StepGroupDetailBean;
import com.synovia.telnevik.transaction.entity.CashBackProgress;
import com.synovia.telnevik.transaction.entity.DiscountStat;
import com.synovia.telnevik.transaction.entity.DiscountStatWrapper;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.entity.OrderAddress;
import com.synovia.telnevik.transaction.entity.OrderBelonger;
import com.synovia.telnevik.transaction.entity.OrderExt;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.synovia.telnevik.transaction.order.GoodsViewHolder;
import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

import com.core.module.helper.TimeUtils;
import app.order.cashback.CashBackBinder;
import app.order.cashback.CashBackPresenter;
import app.order.cashback.CashBackView;
import app.util.DateUtils;
import app.util.NumberUtil;
import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.Date;
import java.util.List;

/**
 * Extends CashBackPresenter, so getString, getColor, getContext and getPresenter come from that
 * base class; the overridden show methods are how that base pushes data into this view.
 */
public class OrderMaterialDetailView extends CashBackPresenter {

    /**
     * Status header: icon, title and an optional description line. showOrderStatus rewrites all
     * three for each known status.
     */
    public ImageView mIvStatus;
    public TextView mTvStatus;
    public TextView mTvStatusDes;

    /**
     * Completion-time row. Only the status 40 branch makes it visible, and nothing here hides it
     * again, so its starting visibility comes from the layout.
     */
    public RelativeLayout mRlOrderCompleteTime;
    public TextView mTvOrderCompleteTime;

    /**
     * The buyer phone's parent row is hidden when the phone is empty, so this view must sit inside
     * a row of its own.
     */
    public TextView mTvBuyerPhone;
    public ViewGroup mLayoutGoodsRoot;

    /**
     * Label for the total. showPostFee and hidePostFee switch it between two strings, depending on
     * whether a separate postage row is shown.
     */
    public TextView mTvTotalFeeDesc;
    public TextView mTvTotalFee;

    /**
     * Haggle-discount row, shown only when the order has a bargain id other than empty or "0".
     */
    public View mViewBargainFee;
    public TextView mTvBargainFee;

    /**
     * Total-discount row, shown only when the order's total discount fee is above zero.
     */
    public View mViewTotalCouponFee;
    public TextView mTvTotalCouponFee;

    /**
     * Three separate discount rows, each shown only when the matching DiscountStat in the order's
     * wrapper is non-null.
     */
    public View mViewCouponQuanRoot;
    public TextView mTvCouponQuan;
    public View mViewCouponGroupbackRoot;
    public TextView mTvCouponGroupback;
    public View mViewCouponManjianRoot;
    public TextView mTvCouponManjian;

    /**
     * Postage divider, row and amount. They are shown only for shipping type "1".
     */
    public View mLinePostFee;
    public View mViewPostFee;
    public TextView mTvPostFee;

    /**
     * Step-group card and reward rows, filled by showStepGroup and not by showOrder.
     */
    public ImageView mIvStepGroupLadder;
    public RelativeLayout mRlHeadReward;
    public RelativeLayout mRlLadderReward;
    public TextView mTvOrderHeadReward;
    public TextView mTvOrderLadderRewardFee;
    public ImageView mIvViewTotalReturn;
    public TextView mTvStepGroupTotalReturn;
    public CardView mCvStepGroup;

    /**
     * Order tag labels. Each is toggled on its own in showOrder from one order field.
     */
    public Label mTvOrderLabelMiao;
    public Label mTvOrderLabelTuan;
    public Label mTvOrderLabelTuanMaster;
    public Label mTvOrderLabelBargain;
    public Label mTvOrderLabelRecommend;
    public Label mTvOrderLabelCashback;

    /**
     * Main action button. showOrderStatus sets its text and visibility, showShippingType may then
     * change its text, and taps go to onPrimaryButtonClicked.
     */
    public Button mBtnPrimary;

    /*
    客户信息
     */
    public View mViewOrderAddress;
    /**
     * Receiver name, phone and address, used only when the address block is visible.
     */
    public TextView mTvReceiverName;
    public TextView mTvReceiverPhone;
    public TextView mTvReceiverAddress;

    /*
    订单信息
     */
    public View mViewCheckLogistics;
    /**
     * Order info rows. The pay-time and shipping-type rows are hidden through their parent views,
     * so each TextView must have its own parent row.
     */
    public TextView mTvInfoOrderTime;
    public TextView mTvInfoPayTime;
    public TextView mTvInfoShippingTime;
    public TextView mTvInfoShippingType;
    public TextView mTvInfoSn;
    public TextView mTvInfoRemarks;

    /*
     返现信息
     */
    public View mViewCashBack;
    /**
     * Cash-back amount, shown only for activity type 5.
     */
    public TextView mTvInfoCashBack;

    /*
    所属人信息
     */
    public View mViewOrderOwner;
    /**
     * Owner name and pick site name from OrderBelonger.
     */
    public TextView mTvOwnerName;
    public TextView mTvOwnerZenridex;

    /**
     * Set only by showOrder. onPrimaryButtonClicked reads it and does nothing while it is still
     * null.
     */
    public Order order;

    /**
     * Hands both arguments straight to CashBackPresenter and does no setup of its own; the view
     * fields have to be assigned from outside.
     */
    public OrderMaterialDetailView(Activity activity, CashBackView cashBackView) {
        super(activity, cashBackView);
    }

    /**
     * The order must be non-null, and so must its goods list and discount wrapper, because all
     * three are dereferenced without checks. Calling it again is allowed: the goods container is
     * cleared first and every optional row is set to VISIBLE or GONE again.
     */
    @Override
    public void showOrder(final Order order) {
        // Kept for onPrimaryButtonClicked, which runs later on a button tap and needs the same
        // order.
        this.order = order;
        int status = order.getStatus();
        // Address
        final List<OrderGoods> goodsList = order.getOrderGoods();
        final OrderAddress orderAddress = order.getOrderAddress();

        // The address block needs both a street address and a receiver name. If either is missing,
        // the whole block is hidden, even when a mobile number is present.
        if (orderAddress != null && !TextUtils.isEmpty(orderAddress.getReceiverAddress())
                && !TextUtils.isEmpty(orderAddress.getReceiverName())) {

            mViewOrderAddress.setVisibility(View.VISIBLE);

            mTvReceiverName.setText(orderAddress.getReceiverName());
            // The format string takes the area name and the street address, in that order.
            mTvReceiverAddress.setText(getString(R.string.telnevik_customer_detail_address_format2, orderAddress.getReceiverAreaName(), orderAddress.getReceiverAddress()));
            // The phone line is hidden on its own, so an address without a mobile number still
            // shows name and address.
            if (TextUtils.isEmpty(orderAddress.getReceiverMobile())) {
                mTvReceiverPhone.setVisibility(View.GONE);
            } else {
                mTvReceiverPhone.setVisibility(View.VISIBLE);
                mTvReceiverPhone.setText(orderAddress.getReceiverMobile());
            }
        } else {
            mViewOrderAddress.setVisibility(View.GONE);
        }

        // Integer.valueOf parses the group id string, so it must be a decimal integer or a
        // NumberFormatException is thrown. An id of "12" calls the presenter's showError, and "0"
        // skips the call.
        if (Integer.valueOf(this.order.getTuanId()) > 0) {
            // 拼团
            this.getPresenter().showError();

        }
        // Times from the order are in seconds. Multiplying by the long literal gives a long
        // millisecond value, e.g. 90 s becomes 90000 ms, with no 32-bit overflow. Zero or a
        // negative value hides the pay-time row.
        long payTime = order.getPayTime() * 1000L;
        if (payTime <= 0) {
            ((View) mTvInfoPayTime.getParent()).setVisibility(View.GONE);
        } else {
            ((View) mTvInfoPayTime.getParent()).setVisibility(View.VISIBLE);
            mTvInfoPayTime.setText(DateUtils.format(new Date(payTime), "yyyy-MM-dd HH:mm:ss"));
        }

        // Runs after the pay-time row is set, so statuses 10, 60 and 70 overwrite that row with
        // their own text. Moving this call earlier would let the real pay time replace those
        // messages.
        showOrderStatus(order, status);

        if (TextUtils.isEmpty(order.getBuyerPhone())) {
            ((View) mTvBuyerPhone.getParent()).setVisibility(View.GONE);
        } else {
            ((View) mTvBuyerPhone.getParent()).setVisibility(View.VISIBLE);
            mTvBuyerPhone.setText(order.getBuyerPhone());
        }

        // Clears items from an earlier call, so showing the order twice does not duplicate the
        // goods list.
        mLayoutGoodsRoot.removeAllViews();
        // Each item gets an inflated row followed by a 1 dp divider, so n goods add 2n children,
        // and a divider follows even the last item. An empty list leaves the container empty.
        for (int i = 0; i < goodsList.size(); i++) {
            OrderGoods orderGoods = goodsList.get(i);
            Context context = mLayoutGoodsRoot.getContext();
            // The root is passed with attachToRoot false, so the item keeps its layout params, and
            // addView on the next line attaches it exactly once.
            View itemView = LayoutInflater.from(context).inflate(R.layout.telnevik_item_order_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(itemView);
            // The holder gets the list index, which comes back as position in the click callback,
            // so the presenter's selectStep receives the tapped item's index.
            GoodsViewHolder viewHolder = new GoodsViewHolder(itemView, i);
            viewHolder.bind(orderGoods);
            viewHolder.setListener(new OnViewItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    getPresenter().selectStep(position);
                }
            });
            // Built in code: full width, dpToPx(1.0F) high, with the divider color resource as
            // background.
            View dividerLine = new View(context);
            dividerLine.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1.0F)));
            dividerLine.setBackgroundColor(ContextCompat.getColor(context, R.color.dividerLineColor));
            mLayoutGoodsRoot.addView(dividerLine);
        }

        // Fees are stored in cents and turned into units before formatting, e.g. 12345 becomes
        // 123.45. The same division by 100.0 is used for every amount in this file.
        mTvTotalFee.setText(NumberUtil.formatCurrency(order.getTotalFee() / 100.0));

        // Creation time is always formatted, with no check for zero, unlike the pay and shipping
        // times.
        mTvInfoOrderTime.setText(DateUtils.format(new Date(order.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));

        // A shipping time of zero or less shows the not-shipped string instead of a date.
        long shippingTime = order.getShippingTime() * 1000L;
        if (shippingTime <= 0) {
            mTvInfoShippingTime.setText(getString(R.string.telnevik_delivery_method_no));
        } else {
            mTvInfoShippingTime.setText(DateUtils.format(new Date(shippingTime), "yyyy-MM-dd HH:mm:ss"));
        }

        // Shipping type is a string code. "1" shows postage, while "2", "3" and "4" hide it and
        // pick a delivery label. Any other code hides postage and the whole shipping-type row.
        switch (order.getShippingType()) {
            case "1":
                showPostFee(order);
                showShippingType(status, getString(R.string.telnevik_delivery_method_express));
                break;
            case "3":
                hidePostFee();
                showShippingType(status, getString(R.string.telnevik_delivery_method_homedelivery));
                break;
            // For "4" and "2", statuses below 30 use the plain self-delivery string, and 30 and
            // above use a type-specific variant. That plain string is the one showShippingType
            // compares against to change the button text.
            case "4": {
                hidePostFee();
                if (order.getStatus() < 30) {
                    showShippingType(status, getString(R.string.telnevik_delivery_method_selfdelivery));
                } else {
                    showShippingType(status, getString(R.string.telnevik_delivery_method_selfdelivery_click));
                }
            }
            break;
            case "2": {
                hidePostFee();
                if (order.getStatus() < 30) {
                    showShippingType(status, getString(R.string.telnevik_delivery_method_selfdelivery));
                } else {
                    showShippingType(status, getString(R.string.telnevik_delivery_method_selfdelivery_scan));
                }
            }
            break;
            // Unknown codes hide the row's parent, and showShippingType is not called, so the
            // primary button keeps the text set by showOrderStatus.
            default:
                hidePostFee();
                ((View) mTvInfoShippingType.getParent()).setVisibility(View.GONE);
                break;
        }

        mTvInfoSn.setText(order.getOrderId());
        // An empty buyer message is replaced with a default string, so the remarks row never shows
        // blank.
        String buyerMessage = order.getBuyerMessage();
        if (TextUtils.isEmpty(buyerMessage)) {
            buyerMessage = getString(R.string.telnevik_order_detail_message_default);
        }
        mTvInfoRemarks.setText(buyerMessage);

        // Both an empty id and the string "0" mean no bargain. The bargain label further down uses
        // the same test.
        if (TextUtils.isEmpty(order.getBargainId()) || TextUtils.equals("0", order.getBargainId())) {
            mViewBargainFee.setVisibility(View.GONE);
        } else {
            mViewBargainFee.setVisibility(View.VISIBLE);
            mTvBargainFee.setText(getString(R.string.telnevik_order_detail_bargain_fee_format, NumberUtil.formatCurrency(order.getCutOffPrice() / 100.0)));
        }

        // The total discount uses the same format string as the bargain fee, so both appear in the
        // same style.
        if (order.getTotalDiscountFee() > 0) {
            mViewTotalCouponFee.setVisibility(View.VISIBLE);
            mTvTotalCouponFee.setText(getString(R.string.telnevik_order_detail_bargain_fee_format, NumberUtil.formatCurrency(order.getTotalDiscountFee() / 100.0)));
        } else {
            mViewTotalCouponFee.setVisibility(View.GONE);
        }

        // The wrapper itself must be non-null. Each of the three stats inside may be null, and a
        // null stat hides only its own row.
        DiscountStatWrapper discountStatWrapper = order.getDiscountStatWrapper();
        DiscountStat discountCoupon = discountStatWrapper.getDiscountCoupon();
        if (discountCoupon == null) {
            mViewCouponQuanRoot.setVisibility(View.GONE);
        } else {
            mViewCouponQuanRoot.setVisibility(View.VISIBLE);
            mTvCouponQuan.setText(getString(R.string.telnevik_order_detail_bargain_fee_format, NumberUtil.formatCurrency(discountCoupon.getDiscount() / 100.0)));
        }
        DiscountStat discountTuan = discountStatWrapper.getDiscountTuan();
        if (discountTuan == null) {
            mViewCouponGroupbackRoot.setVisibility(View.GONE);
        } else {
            mViewCouponGroupbackRoot.setVisibility(View.VISIBLE);
            mTvCouponGroupback.setText(getString(R.string.telnevik_order_detail_bargain_fee_format, NumberUtil.formatCurrency(discountTuan.getDiscount() / 100.0)));
        }
        DiscountStat discountMeet = discountStatWrapper.getDiscountMeet();
        if (discountMeet == null) {
            mViewCouponManjianRoot.setVisibility(View.GONE);
        } else {
            mViewCouponManjianRoot.setVisibility(View.VISIBLE);
            mTvCouponManjian.setText(getString(R.string.telnevik_order_detail_bargain_fee_format, NumberUtil.formatCurrency(discountMeet.getDiscount() / 100.0)));
        }

        // Label
        mTvOrderLabelMiao.setVisibility((order.getHasMiao() == 0) ? View.GONE : View.VISIBLE);
        // Only the exact string "0" hides the group label, so any other id, including an empty
        // one, shows it.
        mTvOrderLabelTuan.setVisibility(TextUtils.equals(order.getTuanId(), "0") ? View.GONE : View.VISIBLE);
        mTvOrderLabelTuanMaster.setVisibility((order.getIsMaster() == 0) ? View.GONE : View.VISIBLE);
        mTvOrderLabelBargain.setVisibility((TextUtils.isEmpty(order.getBargainId()) || TextUtils.equals(order.getBargainId(), "0")) ? View.GONE : View.VISIBLE);
        mTvOrderLabelRecommend.setVisibility((order.getHasZhuan() == 0) ? View.GONE : View.VISIBLE);
        // Activity type 5 drives both the cash-back label here and the cash-back amount row just
        // below.
        mTvOrderLabelCashback.setVisibility((order.getActivityType() == 5) ? View.VISIBLE : View.GONE);

        // The return fee is in cents, like the other amounts.
        if (order.getActivityType() == 5) {
            mViewCashBack.setVisibility(View.VISIBLE);
            mTvInfoCashBack.setText(NumberUtil.formatCurrency(order.getReturnFee() / 100.0));
        } else {
            mViewCashBack.setVisibility(View.GONE);
        }

        // 所属人
        OrderBelonger orderBelonger = order.getOrderBelonger();
        // A missing owner hides the whole owner block. Otherwise, subuser name and pick site name
        // fill its two lines.
        if (orderBelonger == null) {
            mViewOrderOwner.setVisibility(View.GONE);
        } else {
            mViewOrderOwner.setVisibility(View.VISIBLE);
            mTvOwnerName.setText(orderBelonger.getSubuserName());
            mTvOwnerZenridex.setText(orderBelonger.getPickSiteName());
        }
    }

    /**
     * Used only for shipping type "1". It shows postage from order.getPostFee() in cents and
     * switches the total label to the full form, which hidePostFee reverses.
     */
    public final void showPostFee(Order order) {
        mLinePostFee.setVisibility(View.VISIBLE);
        mTvTotalFeeDesc.setText(R.string.telnevik_order_detail_total_fee);
        mViewPostFee.setVisibility(View.VISIBLE);
        mTvPostFee.setText(NumberUtil.formatCurrency(order.getPostFee() / 100.0));
    }

    /**
     * Undoes showPostFee. It hides the divider and postage row and uses the short total label, so
     * repeated showOrder calls with a changed shipping type end up consistent.
     */
    public final void hidePostFee() {
        mLinePostFee.setVisibility(View.GONE);
        mViewPostFee.setVisibility(View.GONE);
        mTvTotalFeeDesc.setText(R.string.telnevik_order_detail_total_fee_simple);
    }

    /**
     * Maps each copy button id to a presenter call: order number to showShare, phone to showRules,
     * address to showSteps. Other ids are ignored.
     */
    public void copyAction(View view) {
        switch (view.getId()) {
            case R.id.btn_copy_order_num:
                getPresenter().showShare();
                break;
            case R.id.btn_copy_phone_num:
                getPresenter().showRules();
                break;
            case R.id.view_copy_address:
                getPresenter().showSteps();
                break;
            default:
                break;
        }
    }

    /**
     * Forwards the call action to the presenter's showContent.
     */
    public void callPhone() {
        getPresenter().showContent();
    }

    /**
     * One click handler for several views, selected by id. Each known id forwards to one presenter
     * method, and unknown ids do nothing.
     */
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_status_des:
                getPresenter().showHelp();
                break;
            case R.id.view_total_return:
                getPresenter().showLoading();
                break;
            case R.id.view_step_group_ladder:
                getPresenter().hideLoading();
                break;
            case R.id.view_total_cashback:
                getPresenter().refreshProgress();
                break;
            case R.id.view_total_coupon_manjian:
                getPresenter().showDetail();
                break;
            default:
                break;
        }

    }

    /**
     * Forwards the logistics action to the presenter's showEmpty.
     */
    public void checkLogistics() {
        getPresenter().showEmpty();
    }

    /**
     * Makes the shipping-type row visible, because the default branch of showOrder may have hidden
     * it, then sets the text.
     */
    public final void showShippingType(int status, String text) {

        ((View) mTvInfoShippingType.getParent()).setVisibility(View.VISIBLE);
        mTvInfoShippingType.setText(text);

        // The check compares the localized text, so it matches only when showOrder passed the
        // plain self-delivery string. That happens for types "2" and "4" below status 30. For
        // status 20 or 25 this replaces the write-delivery-info label set by showOrderStatus with
        // the modify label.
        if ((status == 20 || status == 25)
                && TextUtils.equals(getString(R.string.telnevik_delivery_method_selfdelivery), text)) {
            mBtnPrimary.setText(R.string.telnevik_order_action_modify_deliveyinfo);
        }
    }

    /**
     * Sets header icon, title, description and button for each known status code. Codes not listed
     * leave all these views as they were. The status is passed separately, although showOrder
     * passes order.getStatus().
     */
    public final void showOrderStatus(final Order order, int status) {
        switch (status) {
            // Status 15 has no description and no action button.
            case 15:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_tuan);
                mTvStatus.setText(R.string.telnevik_order_status_pintuaning_success);
                mTvStatusDes.setVisibility(View.GONE);
                mBtnPrimary.setVisibility(View.GONE);
                break;
            // Status 10 shows a countdown, using the timeout time in milliseconds, and replaces
            // the pay-time row with a waiting-for-payment message.
            case 10:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_pay);
                mTvStatus.setText(R.string.telnevik_order_status_wait_to_pay);

                // Seconds to milliseconds through the long literal, as with the other order times.
                long timeoutTime = order.getTimeoutActionTime() * 1000L;
                mTvStatusDes.setText(this.getString(R.string.telnevik_order_detail_status_des_close, TimeUtils.formatRemainingTime(getContext(), timeoutTime)));
                // Clears any compound drawable, since status 35 puts an icon on this same view.
                mTvStatusDes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mTvStatusDes.setVisibility(View.VISIBLE);
                ((View) mTvInfoPayTime.getParent()).setVisibility(View.VISIBLE);
                mTvInfoPayTime.setText(getString(R.string.telnevik_waiting_for_buyers_payment));

                mBtnPrimary.setVisibility(View.GONE);
                break;
            // Statuses 20 and 25 share the same icon, title and write-delivery-info button.
            // showShippingType may change the button text afterwards.
            case 20:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_unsend);
                mTvStatus.setText(R.string.telnevik_order_status_wait_to_send);
                mTvStatusDes.setVisibility(View.GONE);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_write_deliveyinfo);
                break;
            // Shipped: the logistics entry is made visible and the primary button is hidden.
            case 30:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_sended);
                mTvStatus.setText(R.string.telnevik_order_status_sended);
                mTvStatusDes.setVisibility(View.GONE);
                mBtnPrimary.setVisibility(View.GONE);
                mViewCheckLogistics.setVisibility(View.VISIBLE);
                break;
            case 25:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_unsend);
                mTvStatus.setText(R.string.telnevik_order_status_wait_to_send);
                mTvStatusDes.setVisibility(View.GONE);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_write_deliveyinfo);

                break;
            // Finished: the logistics entry and the completion row are shown.
            case 40:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_success);
                mTvStatus.setText(R.string.telnevik_order_status_finish);
                mTvStatusDes.setVisibility(View.GONE);

                // The row is shown before the end time is checked, so with an end time of zero it
                // stays visible, but its text is not set here.
                mRlOrderCompleteTime.setVisibility(View.VISIBLE);
                mBtnPrimary.setVisibility(View.GONE);
                mViewCheckLogistics.setVisibility(View.VISIBLE);
                // End time in seconds, turned into milliseconds. Only a positive value fills the
                // completion time.
                long endTime = order.getEndTime() * 1000L;
                if (endTime > 0) {
                    mRlOrderCompleteTime.setVisibility(View.VISIBLE);
                    mTvOrderCompleteTime.setText(DateUtils.format(new Date(endTime), "yyyy-MM-dd HH:mm:ss"));
                }
                break;
            // Status 35 uses the extension's end time and a shorter format without the year. With
            // no extension, the description is hidden.
            case 35:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_pay);
                mTvStatus.setText(R.string.telnevik_order_status_unsettle);

                // getOrderExt may be null, which decides whether the settle description and its
                // question-mark icon appear.
                OrderExt orderExt = order.getOrderExt();
                if (orderExt != null) {
                    // Uses the DateUtils overload that takes milliseconds directly instead of a
                    // Date.
                    String timeString = DateUtils.format(orderExt.getEndTime() * 1000L, "MM-dd HH:mm:ss");
                    mTvStatusDes.setText(getString(R.string.telnevik_order_detail_status_des_settle, timeString));
                    mTvStatusDes.setVisibility(View.VISIBLE);
                    mTvStatusDes.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.telnevik_question_white, 0);
                } else {
                    mTvStatusDes.setVisibility(View.GONE);
                }

                mBtnPrimary.setVisibility(View.GONE);
                break;
            // Status 50 has no description and no action button.
            case 50:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_success);
                mTvStatus.setText(R.string.telnevik_order_status_refund_success);
                mTvStatusDes.setVisibility(View.GONE);
                mBtnPrimary.setVisibility(View.GONE);
                break;
            // Statuses 60 and 70 share the closed display, and the pay-time row shows the
            // timed-out-unpaid message instead of a time.
            case 60:
            case 70:
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_closed);
                mTvStatus.setText(R.string.telnevik_order_status_close);
                mTvStatusDes.setVisibility(View.GONE);

                mBtnPrimary.setVisibility(View.GONE);
                ((View) mTvInfoPayTime.getParent()).setVisibility(View.VISIBLE);
                mTvInfoPayTime.setText(getString(R.string.telnevik_order_timeout_not_pay));
                break;
            // Other codes change nothing, so views keep the state from the layout or from an
            // earlier call.
            default:
                break;
        }
    }

    /**
     * Does nothing before showOrder has run. getContext() has to be an Activity for
     * the cast used in the navigation below.
     */
    public void onPrimaryButtonClicked() {
        if (this.order == null) {
            return;
        }
        // Reads the stored order's status, not the status shown on screen, so it acts on the order
        // from the last showOrder call.
        int status = this.order.getStatus();
        switch (status) {
            // Status 10: a cancellable confirm dialog, where only the positive button calls the
            // presenter's showRefund.
            case 10:
                AlertDialog.newBuilder(getContext())
                        .setCancelable(true)
                        .setTitle(R.string.title_dialog)
                        .setMessage(R.string.telnevik_order_dialog_message_close_order)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            // Runs only when the user confirms in the dialog.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().showRefund();

                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Do Nothing
                            }
                        })
                        .show();
                break;
            // Statuses 20 and 25 open the delivery route with the order as a parcelable extra.
            case 20:
            case 25:
                // Shipping type "2" also sends KEY_DELIVERY_METHOD = 1. Other types omit it, so
                // the target screen receives no such extra.
                if (TextUtils.equals(this.order.getShippingType(), "2")) {
                    Postcard postcard = ARouter.getInstance().build("/telnevik/order/delivery");
                    postcard.withParcelable("KEY_ORDER_ENTITY", order);
                    postcard.withInt("KEY_DELIVERY_METHOD", 1);
                    // Navigating with an Activity and request code 100 starts the route for a
                    // result, which comes back to that Activity with code 100.
                    postcard.navigation((Activity) getContext(), 100);
                } else {

                    Postcard postcard = ARouter.getInstance().build("/telnevik/order/delivery");
                    postcard.withParcelable("KEY_ORDER_ENTITY", order);
                    postcard.navigation((Activity) getContext(), 100);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null bean is ignored. Groupon type 1 fills the card from master, stair and total amounts.
     * Type 0 shows only the master reward, or hides the card. Other types change nothing, and
     * getStair must be non-null for type 1.
     */
    @Override
    public void showStepGroup(StepGroupDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }

        // Type 1 shows the card. The head-reward row appears only when the master return is above
        // zero, while its amount text is set in either case.
        if (detailBean.getGrouponType() == 1) {
            //升级阶梯团
            mCvStepGroup.setVisibility(View.VISIBLE);
            mRlHeadReward.setVisibility(detailBean.getMasterReturnMoney() > 0 ? View.VISIBLE : View.GONE);
            mTvOrderHeadReward.setText(NumberUtil.formatCurrency(detailBean.getMasterReturnMoney() / 100.0));
            mTvOrderLadderRewardFee.setText(NumberUtil.formatCurrency(detailBean.getStair().getDiscountMoney() / 100.0));
            mTvStepGroupTotalReturn.setText(NumberUtil.formatCurrency(detailBean.getTotalReturnMoney() / 100.0));

            //累计返还不小于支付金额时,显示查看收益详情入口
            if (detailBean.getTotalReturnMoney() >= detailBean.getStair().getPaymentMoney()) {
                // Shown once total return reaches the stair's payment money, e.g. 5000 ≥ 5000
                // shows it. Nothing here hides it again.
                mIvViewTotalReturn.setVisibility(View.VISIBLE);
            }
        } else if (detailBean.getGrouponType() == 0) {
            //老阶梯团
            if (detailBean.getMasterReturnMoney() <= 0) {
                // 如果返还金额是0，那么显示 历史返还 = 返还给我的总金额
                mCvStepGroup.setVisibility(View.GONE);
                // The card is hidden, yet the total-return text is still updated, so it is correct
                // if the card is shown later.
                mTvStepGroupTotalReturn.setText(NumberUtil.formatCurrency(detailBean.getTotalReturnMoney() / 100.0));
            } else if (detailBean.getMasterReturnMoney() > 0) {
                // 如果返还金额大于0，那么显示团长奖励
                mCvStepGroup.setVisibility(View.VISIBLE);
                mRlHeadReward.setVisibility(View.VISIBLE);
                mRlLadderReward.setVisibility(View.GONE);

                mTvOrderHeadReward.setText(NumberUtil.formatCurrency(detailBean.getMasterReturnMoney() / 100.0));
                mTvStepGroupTotalReturn.setText(NumberUtil.formatCurrency(detailBean.getTotalReturnMoney() / 100.0));
            }
        }
    }

    /**
     * 显示拼团数据
     */
    @Override
    public void showStepGroupAt(StepGroupDetailBean detailBean, View include) {
        // All views are looked up inside the given include, which must contain every one of these
        // ids, or the later calls on them throw.
        TextView tvFightingPriceOne = include.findViewById(R.id.tv_fighting_price_one);
        TextView tvFightingPriceTwo = include.findViewById(R.id.tv_fighting_price_two);
        TextView tvFightingPriceThree = include.findViewById(R.id.tv_fighting_price_three);
        TextView tvNumFightingOne = include.findViewById(R.id.tv_one_num_fighting);
        TextView tvNumFightingTwo = include.findViewById(R.id.tv_two_num_fighting);
        TextView tvNumFightingThree = include.findViewById(R.id.tv_three_num_fighting);
        View viewLineOne = include.findViewById(R.id.view_line_fighting_one);
        View viewTipsOne = include.findViewById(R.id.view_tips_fighting_one);
        View viewLineTwo = include.findViewById(R.id.view_line_fighting_two);
        View viewLineTwoTwo = include.findViewById(R.id.view_line_fighting_two_second);
        View viewTipsTwo = include.findViewById(R.id.view_tips_fighting_two);
        View viewLineTwoOne = include.findViewById(R.id.view_line_one_placehplder);
        View viewLineThree = include.findViewById(R.id.view_line_fighting_three);
        View viewTipsThree = include.findViewById(R.id.view_tips_fighting_three);
        LinearLayout linearLayoutTwo = include.findViewById(R.id.ll_fighting_two);
        LinearLayout linearLayoutThree = include.findViewById(R.id.ll_fighting_three);

        TextView tvStepGroupManPayAmount = include.findViewById(R.id.tv_stepgroup_pay_amount);
        TextView tvActualGroupAmount = include.findViewById(R.id.tv_actual_group_amount);
        TextView tvFightingNum = include.findViewById(R.id.tv_fighting_num);
        TextView tvLadderReward = include.findViewById(R.id.tv_ladder_reward);

        // Paid, actual and ladder discount amounts come from the stair in cents, and the stair
        // must be non-null.
        tvStepGroupManPayAmount.setText(NumberUtil.formatCurrency(detailBean.getStair().getPaymentMoney() / 100.0));
        tvActualGroupAmount.setText(NumberUtil.formatCurrency(detailBean.getStair().getRealMoney() / 100.0));
        tvLadderReward.setText(NumberUtil.formatCurrency(detailBean.getStair().getDiscountMoney() / 100.0));

        // Completed tier, counted from 1. Tier n reads grouponLevel index n-1 below.
        int completeLevel = detailBean.getStair().getCompleteLevel();
        List<StepGroupDetailBean.StairBean.GrouponLevelBean> grouponLevel = detailBean.getStair().getGrouponLevel();
        // Fills one price and count pair per tier for lists of 1 to 3 tiers. Other sizes skip the
        // switch, and the tier texts stay as they were.
        switch (grouponLevel.size()) {
            // One tier: the second and third tier layouts are hidden, and the first connecting
            // line becomes INVISIBLE so it keeps its space.
            case 1:
                tvFightingPriceOne.setText(NumberUtil.formatCurrency(grouponLevel.get(0).getPrice() / 100.0));
                tvNumFightingOne.setText(getString(R.string.telnevik_order_step_group_num_fighting_price, grouponLevel.get(0).getNum()));
                linearLayoutTwo.setVisibility(View.GONE);
                linearLayoutThree.setVisibility(View.GONE);
                viewLineOne.setVisibility(View.INVISIBLE);
                break;
            // Two tiers: the third layout is hidden, and the second tier's trailing line is
            // INVISIBLE. The loop writes index 0, then index 1.
            case 2:
                viewLineTwoTwo.setVisibility(View.INVISIBLE);
                linearLayoutThree.setVisibility(View.GONE);
                for (int i = 0; i < grouponLevel.size(); i++) {
                    if (i == 0) {
                        tvFightingPriceOne.setText(NumberUtil.formatCurrency(grouponLevel.get(0).getPrice() / 100.0));
                        tvNumFightingOne.setText(getString(R.string.telnevik_order_step_group_num_fighting_price, grouponLevel.get(0).getNum()));
                    }
                    if (i == 1) {
                        tvFightingPriceTwo.setText(NumberUtil.formatCurrency(grouponLevel.get(1).getPrice() / 100.0));
                        tvNumFightingTwo.setText(getString(R.string.telnevik_order_step_group_num_fighting_price, grouponLevel.get(1).getNum()));
                    }
                }
                break;
            // Three tiers: the loop writes indexes 0, 1 and 2 into the three price and count
            // pairs.
            case 3:
                for (int i = 0; i < grouponLevel.size(); i++) {
                    if (i == 0) {
                        tvFightingPriceOne.setText(NumberUtil.formatCurrency(
                                grouponLevel.get(0).getPrice() / 100.0));
                        tvNumFightingOne.setText(getString(
                                R.string.telnevik_order_step_group_num_fighting_price,
                                grouponLevel.get(0).getNum()));
                    } else if (i == 1) {
                        tvFightingPriceTwo.setText(NumberUtil.formatCurrency(grouponLevel.get(1).getPrice() / 100.0));
                        tvNumFightingTwo.setText(getString(R.string.telnevik_order_step_group_num_fighting_price,
                                grouponLevel.get(1).getNum()));
                    } else if (i == 2) {
                        tvFightingPriceThree.setText(NumberUtil.formatCurrency(grouponLevel.get(2).getPrice() / 100.0));
                        tvNumFightingThree.setText(getString(R.string.telnevik_order_step_group_num_fighting_price,
                                grouponLevel.get(2).getNum()));
                    }

                }
                break;
        }

        // 根据拼团等级显示
        if (completeLevel == 1) {
            // Level 1 turns the first price red and shows its count. The second tier's lines and
            // tip go gray, since it is not reached.
            tvFightingPriceOne.setTextColor(getColor(R.color.view_line_red));
            tvFightingNum.setText(getString(R.string.telnevik_order_step_group_num_fighting_price2, grouponLevel.get(0).getNum()));

            viewLineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
            viewLineTwoTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
            viewTipsTwo.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
        } else if (completeLevel == 2) {
            // Level 2 turns the second price red and shows the count from index 1. It needs at
            // least two tiers.
            tvFightingPriceTwo.setTextColor(getColor(R.color.view_line_red));
            tvFightingNum.setText(getString(R.string.telnevik_order_step_group_num_fighting_price2, grouponLevel.get(1).getNum()));
        } else if (completeLevel == 3) {
            tvFightingPriceThree.setTextColor(getColor(R.color.view_line_red));
            tvFightingNum.setText(getString(R.string.telnevik_order_step_group_num_fighting_price2, grouponLevel.get(2).getNum()));
            viewTipsThree.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
        } else {
            // Level 0 grays tiers one and two. Any other value outside 1 to 3, such as a negative
            // level, also grays the third tier's line.
            if (completeLevel == 0) {
                viewLineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                viewTipsOne.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                viewLineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                viewLineTwoTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                viewTipsTwo.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
            } else {
                viewLineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                viewTipsOne.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                viewLineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                viewLineTwoTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                viewTipsTwo.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                viewLineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
            }

        }


    }

    /**
     * Builds a custom title and a body bound from the progress data, then shows them in one
     * dialog. Each call inflates fresh views and builds a new dialog.
     */
    @Override
    public void showProgress(CashBackProgress cashBackProgress) {
        // Inflates both layouts with a null parent, because the dialog adds them itself as its
        // title and body.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View titleView = layoutInflater.inflate(R.layout.telnevik_dialog_qa_title, null);
        TextView textView = titleView.findViewById(R.id.tv_dialog_title);
        textView.setText(getString(R.string.telnevik_orderinfo_totalcashback_format));

        // CashBackBinder fills the body from cashBackProgress before the dialog is built, so the
        // dialog opens with the values already in place.
        View customView = layoutInflater.inflate(R.layout.telnevik_order_stepcashback_detail, null);
        CashBackBinder cashBackBinder = new CashBackBinder(getContext(), customView);
        cashBackBinder.bindProgress(cashBackProgress);

        // The dialog can be cancelled, and its confirm listener does nothing itself.
        AlertDialog.newBuilder(getContext())
                .setCancelable(true)
                .setCustomTitle(titleView)
                .setView(customView)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do Nothing
                    }
                })
                .show();
    }
}
