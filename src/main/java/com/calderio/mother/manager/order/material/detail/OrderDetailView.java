/*
 * Renders one order's details into a screen of Butter Knife-bound views, and sends the single
 * primary button to the next screen for the order's status. The presenter side calls bindDetails
 * with an OrderDetails. That call stores the order and fills the status header, address, goods
 * list, bill and info rows. showLogistics and hideLogistics toggle the logistics block on their
 * own. The stored order is the only state shared between binding and clicks: onPrimaryClicke reads
 * its status again, so the button label set in bindDetails and the route chosen on click must stay
 * matched for each status.
 */
package com.calderio.mother.manager.order.material.detail;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import app.util.DateUtils;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.order.entity.LogisticsItem;
import com.calderio.mother.manager.order.entity.OrderAddress;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.calderio.mother.manager.order.entity.OrderDetailsGoods;
import com.calderio.mother.manager.order.entity.OrderPromise;
import com.calderio.mother.manager.util.TimeFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * Concrete view for the order-detail contract. The annotated fields are filled by
 * OrderDetailView_ViewBinding, so each bound id has to exist in the layout before any method here
 * touches the views.
 */
public class OrderDetailView extends OrderDetailContract.BaseOrderDetailView {

    @BindView(R.id.iv_yeah) ImageView mIvYeah;
    @BindView(R.id.iv_status) ImageView mIvStatus;
    @BindView(R.id.tv_status) TextView mTvStatus;
    @BindView(R.id.tv_status_des) TextView mTvStatusDes;
    @BindView(R.id.tv_freight_status_des) TextView mTvFreightStatusDes;

    // logistics
    @BindView(R.id.layout_logistics_root) View mLayoutLogistics;
    @BindView(R.id.tv_logistics_status) TextView mTvLogistics;
    @BindView(R.id.tv_logistics_time) TextView mTvLogisticsTime;

    // address
    @BindView(R.id.layout_address_root) View mLayoutAddress;
    @BindView(R.id.tv_receiver_user) TextView mTvUser;
    @BindView(R.id.tv_receiver_phone) TextView mTvPhone;
    @BindView(R.id.tv_address) TextView mTvAddress;
    @BindView(R.id.tv_buyer_name) TextView mTvBuyerName;

    // goods
    @BindView(R.id.layout_goods_root) ViewGroup mLayoutGoodsRoot;

    // bill
    @BindView(R.id.tv_post_fee) TextView mTvPostFee;
    @BindView(R.id.tv_coupon) TextView mTvCoupon;
    @BindView(R.id.tv_total_fee) TextView mTvTotalFee;

    // orderinfo
    @BindView(R.id.tv_orderinfo_status) TextView mTvInfoStatus;
    @BindView(R.id.tv_orderinfo_ordersn) TextView mTvInfoSn;
    @BindView(R.id.tv_orderinfo_ordertime) TextView mTvInfoOrderTime;
    @BindView(R.id.tv_orderinfo_shippingtime) TextView mTvInfoShippingTime;
    @BindView(R.id.tv_orderinfo_paytime) TextView mTvInfoPayTime;
    @BindView(R.id.tv_orderinfo_transactioncommit) TextView mTvInfoTransactionCommit;
    @BindView(R.id.tv_orderinfo_deliveryway) TextView mTvInfoSendType;
    @BindView(R.id.tv_orderinfo_invoice) TextView mTvInfoInvoice;
    @BindView(R.id.tv_orderinfo_remarks) TextView mTvInfoRemarks;

    // btn
    @BindView(R.id.layout_btn_root) View mLayoutBtnRoot;
    @BindView(R.id.btn_primary) Button mBtnPrimary;

    /**
     * Last order passed to bindDetails; it is null until the first bind, and onPrimaryClicke
     * checks for that before routing.
     */
    private OrderDetails orderDetails;

    /**
     * Only forwards the host activity and the presenter to the base view.
     */
    public OrderDetailView(Activity activity, OrderDetailContract.DetailPresenter presenter) {
        super(activity, presenter);
    }

    /**
     * Fills the sections from one order in a fixed sequence: status header and button by status,
     * then address, goods, bill and info rows. A status code with no case in the switch leaves the
     * header and button as the layout or an earlier bind left them.
     */
    @Override
    public void bindDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
        int orderStatus = orderDetails.getStatus();
        List<OrderDetailsGoods> orderGoodsList = orderDetails.getOrderGoodsList();

        // Each status branch sets the header image, title, description lines, button visibility
        // and label, and the status text in the info rows.
        switch (orderStatus) {
            case 40:
            case 110: {
                mLayoutBtnRoot.setVisibility(View.GONE);
                mIvYeah.setVisibility(View.VISIBLE);
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.app_order_details_success);
                mTvStatus.setText(R.string.app_order_details_status_success);

                mTvStatusDes.setVisibility(View.GONE);
                mTvFreightStatusDes.setVisibility(View.GONE);

                mLayoutBtnRoot.setVisibility(View.GONE);
                mBtnPrimary.setVisibility(View.GONE);

                mTvInfoStatus.setText(getString(R.string.app_order_details_status_success));

                break;
            }

            // Same success header as 40 and 110, but the button row stays visible with the
            // look-comment label, which onPrimaryClicke routes to the comment screen for these
            // codes.
            case 120:
            case 130: {
                mIvYeah.setVisibility(View.VISIBLE);
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.app_order_details_success);
                mTvStatus.setText(R.string.app_order_details_status_success);
                mTvStatusDes.setVisibility(View.GONE);
                mTvFreightStatusDes.setVisibility(View.GONE);

                mLayoutBtnRoot.setVisibility(View.VISIBLE);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.app_order_status_btn_lookcomment);

                mTvInfoStatus.setText(getString(R.string.app_order_details_status_success));

                break;
            }

            // Amounts are stored in hundredths, so a total fee of 12990 reaches PriceFormatter as
            // 129.9; postage gets its own description line in the same way. The button opens the
            // delivery screen.
            case 20:
            case 25: {
                mIvYeah.setVisibility(View.GONE);
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.app_order_details_unsend);
                mTvStatus.setText(R.string.app_order_status_ship_wait);
                mTvStatusDes.setText(getString(R.string.app_order_details_status_des_amount,
                        PriceFormatter.format(orderDetails.getTotalFee() / 100.0)));
                mTvStatusDes.setVisibility(View.VISIBLE);
                mTvFreightStatusDes.setVisibility(View.VISIBLE);
                mTvFreightStatusDes.setText(
                        getString(R.string.app_order_detail_freight_format, PriceFormatter.format(orderDetails.getPostage() / 100.0)));

                mLayoutBtnRoot.setVisibility(View.VISIBLE);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.app_order_status_btn_ship);

                mTvInfoStatus.setText(getString(R.string.app_order_status_ship_wait));

                break;
            }
            // Text-only header: the status image, both description lines and the button row are
            // hidden.
            case 70: {
                mIvYeah.setVisibility(View.GONE);
                mIvStatus.setVisibility(View.GONE);
                mTvStatus.setText(R.string.app_order_goods_status_refund_apply);

                mTvStatusDes.setVisibility(View.GONE);
                mTvFreightStatusDes.setVisibility(View.GONE);

                mLayoutBtnRoot.setVisibility(View.GONE);
                mTvInfoStatus.setText(getString(R.string.app_order_goods_status_refund_apply));
                break;
            }
            // Shown like status 70, with only the title text and no button row.
            case 50: {
                mIvYeah.setVisibility(View.GONE);
                mIvStatus.setVisibility(View.GONE);
                mTvStatus.setText(R.string.app_order_status_close);
                mTvStatusDes.setVisibility(View.GONE);
                mTvFreightStatusDes.setVisibility(View.GONE);

                mLayoutBtnRoot.setVisibility(View.GONE);
                mTvInfoStatus.setText(getString(R.string.app_order_status_close));
                break;
            }
            case 30: {
                mIvYeah.setVisibility(View.GONE);
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.app_order_details_sended);
                mTvStatus.setText(R.string.app_order_status_ship_sended);
                // The timeout is treated as seconds and multiplied by the long literal 1000L, so
                // 1800 becomes 1800000 milliseconds as a long before formatConfirmTime.
                long handleTime = orderDetails.getTimeoutHandleTime() * 1000L;
                mTvStatusDes.setText(
                        getString(R.string.app_order_details_status_des_sure, TimeFormatUtils.formatConfirmTime(getContext(), handleTime)));
                mTvStatusDes.setVisibility(View.VISIBLE);
                mTvFreightStatusDes.setVisibility(View.VISIBLE);
                mTvFreightStatusDes.setText(
                        getString(R.string.app_order_detail_freight_format, PriceFormatter.format(orderDetails.getPostage() / 100.0)));

                mLayoutBtnRoot.setVisibility(View.VISIBLE);

                // Logistics can only be checked for delivery shipping
                if (orderDetails.getShippingType() == 1) {
                    mBtnPrimary.setVisibility(View.VISIBLE);
                    mBtnPrimary.setText(R.string.app_order_status_btn_check_logistic);
                } else {
                    mBtnPrimary.setVisibility(View.GONE);
                }

                mTvInfoStatus.setText(getString(R.string.app_order_status_ship_sended));
                break;
            }
            // Uses the same seconds-to-milliseconds step as status 30, but the time is formatted
            // by formatCloseTime, and no freight line is shown.
            case 10: {
                // Waiting for payment, the price can still be modified
                mIvYeah.setVisibility(View.GONE);
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.app_order_details_pay);
                mTvStatus.setText(R.string.app_order_details_status_pay);
                long handleTime = orderDetails.getTimeoutHandleTime() * 1000L;
                mTvStatusDes.setText(
                        getString(R.string.app_order_details_status_des_close, TimeFormatUtils.formatCloseTime(getContext(), handleTime)));
                mTvStatusDes.setVisibility(View.VISIBLE);
                mTvFreightStatusDes.setVisibility(View.GONE);

                mLayoutBtnRoot.setVisibility(View.VISIBLE);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.app_order_status_btn_modify_price);

                mTvInfoStatus.setText(getString(R.string.app_order_details_status_pay));

                break;
            }
        }

        // The three address text views are filled only when an address is present. Area name and
        // street are joined with no separator, so "A" and "B" give "AB".
        OrderAddress orderAddress = orderDetails.getOrderAddress();
        if (orderAddress != null) {
            mTvUser.setText(getString(R.string.app_order_details_user, orderAddress.getReceiverName()));
            mTvPhone.setText(orderAddress.getReceiverMobile());
            mTvAddress.setText(getString(R.string.app_order_details_address,
                    orderAddress.getReceiverAreaName() + orderAddress.getReceiverAddress()));
        }
        mTvBuyerName.setText(orderDetails.getUserName());

        // Clearing first stops a repeated bindDetails from stacking a second copy of the goods
        // rows.
        mLayoutGoodsRoot.removeAllViews();
        // Each goods row is inflated without attaching, added explicitly and bound by
        // GoodsItemHolder, then followed by a divider. So n goods give 2n children, and the last
        // child is a divider.
        for (int i = 0; i < orderGoodsList.size(); i++) {
            OrderDetailsGoods orderDetailsGoods = orderGoodsList.get(i);
            Context context = mLayoutGoodsRoot.getContext();
            View goodsView = LayoutInflater.from(context).inflate(R.layout.app_item_order_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(goodsView);
            GoodsItemHolder goodsItemHolder = new GoodsItemHolder(goodsView);
            goodsItemHolder.bind(orderDetailsGoods);

            View line = new View(context);
            // The divider height is 1dp converted to pixels by ScreenUtil, so it follows screen
            // density rather than being one raw pixel.
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1.0F)));
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.dividerLineColor));
            mLayoutGoodsRoot.addView(line);
        }

        // Bill amounts use the same hundredths convention as the header.
        mTvPostFee.setText(PriceFormatter.format(orderDetails.getPostage() / 100.0));
        mTvCoupon.setText(PriceFormatter.format(orderDetails.getTotalDiscountFee() / 100.0));
        // The total shown is the total fee plus the adjust fee: 5000 and 300 give 5300, passed on
        // as 53.0. The discount is only displayed on its own line and is not subtracted here.
        mTvTotalFee.setText(PriceFormatter.format((orderDetails.getTotalFee() + orderDetails.getTotalAdjustFee()) / 100.0));

        // A pay time of zero or less hides the whole row by hiding the TextView's parent, so each
        // time value must sit in its own parent container in the layout.
        long paytime = orderDetails.getPayTime() * 1000L;
        if (paytime <= 0) {
            ((View) mTvInfoPayTime.getParent()).setVisibility(View.GONE);
        } else {
            ((View) mTvInfoPayTime.getParent()).setVisibility(View.VISIBLE);
            Date payDate = new Date(paytime);
            mTvInfoPayTime.setText(DateUtils.format(payDate, "yyyy-MM-dd HH:mm:ss"));
        }

        // Creation time is shown with no zero check, unlike the pay and shipping times.
        Date orderDate = new Date(orderDetails.getCreatedAt() * 1000L);
        mTvInfoOrderTime.setText(DateUtils.format(orderDate, "yyyy-MM-dd HH:mm:ss"));

        // Shipping time follows the same hide-when-not-positive rule as pay time.
        long shippingtime = orderDetails.getShippingTime() * 1000L;
        if (shippingtime <= 0) {
            ((View) mTvInfoShippingTime.getParent()).setVisibility(View.GONE);
        } else {
            ((View) mTvInfoShippingTime.getParent()).setVisibility(View.VISIBLE);
            Date shippingDate = new Date(shippingtime);
            mTvInfoShippingTime.setText(DateUtils.format(shippingDate, "yyyy-MM-dd HH:mm:ss"));
        }

        mTvInfoSn.setText(orderDetails.getId());

        // Shipping types 1, 2 and 3 each map to a label; any other value keeps the unknown label.
        int shipTypeId = R.string.app_order_shipping_type_unknow;
        switch (orderDetails.getShippingType()) {
            case 1:
                shipTypeId = R.string.app_order_shipping_type_delivery;
                break;
            case 2:
                shipTypeId = R.string.app_order_shipping_type_get;
                break;
            case 3:
                shipTypeId = R.string.app_order_shipping_type_deliveryondoor;
                break;
        }

        // 订单标签
        StringBuilder promiseSb = new StringBuilder();
        // The first tag is added unconditionally and every tag ends in "、". So the builder is
        // never empty, and the length check below always strips exactly that trailing separator;
        // three tags end up as "A、B、C".
        promiseSb.append(getString(R.string.app_order_details_commit_has_city_free_delivery)).append("、");
        OrderPromise promise = orderDetails.getPromise();
        // Each promise flag adds its tag only when it equals 1; a null promise leaves just the
        // first tag.
        if (promise != null) {
            if (promise.getHasFreeSonghuo() == 1) {
                promiseSb.append(getString(R.string.app_order_details_commit_has_free_songhuo)).append("、");
            }
            if (promise.getHasXiaobao() == 1) {
                promiseSb.append(getString(R.string.app_order_details_commit_has_xiaobao)).append("、");
            }
            if (promise.getHasInvoice() == 1) {
                promiseSb.append(getString(R.string.app_order_details_commit_has_invoice)).append("、");
            }
        }
        if (promiseSb.length() > 0) {
            promiseSb.deleteCharAt(promiseSb.length() - 1);
        }
        mTvInfoTransactionCommit.setText(promiseSb.toString());
        mTvInfoSendType.setText(getString(shipTypeId));
        // The invoice row shows yes only for a need-invoice value of exactly 1.
        mTvInfoInvoice.setText(getString(orderDetails.getNeedInvoice() == 1 ? R.string.yes : R.string.no));

        String buyerMessage = orderDetails.getBuyerMessage();
        // A null or empty buyer message falls back to the default message string.
        if (TextUtils.isEmpty(buyerMessage)) {
            buyerMessage = getString(R.string.app_order_details_message_default);
        }
        mTvInfoRemarks.setText(buyerMessage);
    }

    /**
     * Shows the logistics block with one item's changed text and time; hideLogistics removes the
     * block with GONE. Both touch only this block, so they do not depend on whether bindDetails
     * has run.
     */
    @Override
    public void showLogistics(LogisticsItem logisticsItem) {
        mLayoutLogistics.setVisibility(View.VISIBLE);
        mTvLogistics.setText(logisticsItem.getChanged());
        mTvLogisticsTime.setText(logisticsItem.getTime());
    }

    @Override
    public void hideLogistics() {
        mLayoutLogistics.setVisibility(View.GONE);
    }

    /**
     * Routes the primary button by the stored order's status, matching the label bindDetails set.
     * Statuses without a case here, such as 40, 50, 70 and 110, do nothing on click.
     */
    @OnClick(R.id.btn_primary)
    public void onPrimaryClicke() {
        if (orderDetails == null) {
            return;
        }
        switch (orderDetails.getStatus()) {
            case 10:
                // Launched for a result with request code 101 so the host activity can react in
                // onActivityResult. The view's context is cast to Activity, so it must be one.
                ARouter.getInstance().build("/app/order/modify/price").withParcelable("KEY_ORDER_DETAILS", orderDetails)
                        .navigation((Activity) getContext(), 101);
                break;
            case 20:
            case 25:
                // The delivery screen gets only the address and order id rather than the whole
                // order, with request code 100.
                ARouter.getInstance().build("/app/order/delivery")
                        .withParcelable("KEY_ORDER_ADDRESS", orderDetails.getOrderAddress())
                        .withString("KEY_ORDER_ID", orderDetails.getId())
                        .navigation((Activity) getContext(), 100);
                break;
            case 30: {
                // The logistics screen uses the first goods item's picture as its cover. With a
                // null or empty goods list, an empty string is passed instead.
                String goodsImg = "";
                if (orderDetails.getOrderGoodsList() != null && !orderDetails.getOrderGoodsList().isEmpty()) {
                    goodsImg = orderDetails.getOrderGoodsList().get(0).getPicUrl();
                }
                ARouter.getInstance().build("/app/order/logistics").withString("KEY_ORDER_ID", orderDetails.getId())
                        .withString("KEY_GOODS_COVER", goodsImg).navigation();
                break;
            }
            case 120:
            case 130:
                // The comment screen, like the logistics screen, opens with plain navigation, so
                // no result comes back to the activity.
                ARouter.getInstance().build("/app/order/comment").withString("KEY_ORDER_ID", orderDetails.getId())
                        .navigation();
                break;

        }
    }
}
