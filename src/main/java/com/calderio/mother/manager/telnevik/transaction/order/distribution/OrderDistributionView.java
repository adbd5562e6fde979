/*
 * Fills the order detail layout from one Order and opens a follow-up screen on request. showOrder
 * first sets the status header from the numeric status. It then fills the receiver address, the
 * buyer name, one inflated row per goods item, the fee figures, the order timestamps, the remark
 * and the first logistics entry, and sets the visibility of the self-business button. Fee values
 * are divided by 100 before formatting. Timestamps are multiplied by 1000 before being given to
 * Date, which takes milliseconds. The order is kept in a field so the button handler can read its
 * id.
 */
package com.calderio.mother.manager.telnevik.transaction.order.distribution;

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
import app.util.DateUtils;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.order.GoodsViewHolder;
import com.calderio.mother.manager.telnevik.transaction.entity.LogisticsItem;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.entity.OrderAddress;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.calderio.mother.manager.telnevik.util.CountdownFormatter;

import java.util.Date;
import java.util.List;

public class OrderDistributionView extends OrderDistributionContract.ViewBase {
    /**
     * Set by showOrder and read by checkSelfBusinessGoods; it stays null until the first showOrder
     * call.
     */
    private Order order;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_status_des)
    TextView mTvStatusDes;
    @BindView(R.id.tv_freight_status_des)
    TextView mTvFreightStatusDes;
    @BindView(R.id.layout_logistics_root)
    View mLayoutLogistics;
    @BindView(R.id.tv_logistics_status)
    TextView mTvLogistics;
    @BindView(R.id.tv_logistics_time)
    TextView mTvLogisticsTime;
    @BindView(R.id.layout_address_root)
    View mLayoutAddress;
    @BindView(R.id.tv_receiver_user)
    TextView mTvUser;
    @BindView(R.id.tv_receiver_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_buyer_name)
    TextView mTvBuyerName;

    /**
     * Emptied and refilled on every showOrder call with goods rows and dividers.
     */
    @BindView(R.id.layout_goods_root)
    ViewGroup mLayoutGoodsRoot;

    @BindView(R.id.tv_post_fee)
    TextView mTvPostFee;
    @BindView(R.id.tv_total_fee)
    TextView mTvTotalFee;
    @BindView(R.id.total_discount_fee)
    TextView mTvTotalDiscountFee;

    @BindView(R.id.tv_orderinfo_status)
    TextView mTvInfoStatus;
    @BindView(R.id.tv_orderinfo_ordersn)
    TextView mTvInfoSn;
    @BindView(R.id.tv_orderinfo_ordertime)
    TextView mTvInfoOrderTime;
    @BindView(R.id.tv_orderinfo_shippingtime)
    TextView mTvInfoShippingTime;
    @BindView(R.id.tv_orderinfo_paytime)
    TextView mTvInfoPayTime;
    @BindView(R.id.tv_orderinfo_remarks)
    TextView mTvInfoRemarks;

    @BindView(R.id.btn_check_selfbusiness_goods)
    Button mBtnChecSelfBusinessGoods;

    public OrderDistributionView(Activity activity, OrderDistributionContract.Host host) {
        super(activity, host);
    }

    @Override
    public void showOrder(Order order) {
        this.order = order;
        int status = order.getStatus();
        List<OrderGoods> goodsList = order.getOrderGoods();


        // Each branch decides the icon, the header text, both description lines and the
        // info-status text; a status matching no case leaves all of them as they were.
        switch (status) {
            case 50: {//退款成功
                mIvStatus.setVisibility(View.GONE);
                mTvStatus.setText(R.string.telnevik_order_status_refund_success);
                mTvStatusDes.setVisibility(View.GONE);
                mTvFreightStatusDes.setVisibility(View.GONE);
                mTvInfoStatus.setText(getString(R.string.telnevik_order_status_refund_success));
                break;
            }
            case 60:
            case 70: {//订单关闭
                mIvStatus.setVisibility(View.GONE);
                mTvStatus.setText(R.string.telnevik_order_status_close);
                mTvStatusDes.setVisibility(View.GONE);
                mTvFreightStatusDes.setVisibility(View.GONE);
                mTvInfoStatus.setText(getString(R.string.telnevik_order_status_close));
                break;
            }
            case 10: {//等待付款
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_pay);
                mTvStatus.setText(R.string.telnevik_order_status_wait_to_pay);
                // The timeout is scaled by 1000 before CountdownFormatter receives it, so 90
                // becomes 90000.
                long timeoutActionTime = order.getTimeoutActionTime() * 1000;
                mTvStatusDes.setText(getString(R.string.telnevik_order_detail_status_des_close, CountdownFormatter.format(getContext(), timeoutActionTime)));
                mTvStatusDes.setVisibility(View.VISIBLE);
                mTvFreightStatusDes.setVisibility(View.GONE);
                mTvInfoStatus.setText(getString(R.string.telnevik_order_status_wait_to_pay));
                break;
            }
            case 20:
            case 25: {//等待发货
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_unsend);
                mTvStatus.setText(R.string.telnevik_order_status_wait_to_send);
                // Casting to double before dividing keeps the fraction: 1999 gives 19.99, where
                // integer division would give 19.
                mTvStatusDes.setText(getString(R.string.telnevik_order_detail_status_des_amount, PriceFormatter.format((double) order.getFengxiaoTotalFee() / 100)));
                mTvStatusDes.setVisibility(View.VISIBLE);
                mTvFreightStatusDes.setVisibility(View.VISIBLE);
                // The freight line is made visible only in this branch and in case 30; every other
                // branch hides it.
                mTvFreightStatusDes.setText(getString(R.string.telnevik_order_detail_freight_format, PriceFormatter.format((double) order.getPostFee() / 100)));
                mTvInfoStatus.setText(getString(R.string.telnevik_order_status_wait_to_send));
                break;
            }
            case 30: {//等待收货
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_sended);
                mTvStatus.setText(R.string.telnevik_order_status_sended);
                mTvStatusDes.setVisibility(View.GONE);
                mTvFreightStatusDes.setVisibility(View.VISIBLE);
                mTvFreightStatusDes.setText(getString(R.string.telnevik_order_detail_freight_format, PriceFormatter.format((double) order.getPostFee() / 100)));
                mTvInfoStatus.setText(getString(R.string.telnevik_order_status_sended));
                break;
            }
            case 40: {//订单完成
                mIvStatus.setImageResource(R.drawable.telnevik_order_details_success);
                mTvStatus.setText(R.string.telnevik_order_status_finish);
                mTvStatusDes.setVisibility(View.GONE);
                mTvFreightStatusDes.setVisibility(View.GONE);
                mTvInfoStatus.setText(getString(R.string.telnevik_order_status_finish));
                break;
            }
        }


        OrderAddress orderAddress = order.getOrderAddress();
        // With no address, the three receiver fields keep whatever text they held before.
        if (orderAddress != null) {
            mTvUser.setText(getString(R.string.telnevik_order_detail_user, orderAddress.getReceiverName()));
            mTvPhone.setText(orderAddress.getReceiverMobile());
            // Area name and street address are joined with no separator before the format string
            // is applied.
            mTvAddress.setText(getString(R.string.telnevik_order_detail_address, orderAddress.getReceiverAreaName() + orderAddress.getReceiverAddress()));
        }

        // TextUtils.isEmpty covers both null and empty, and either one hides the line.
        if (TextUtils.isEmpty(order.getBuyerName())) {
            mTvBuyerName.setVisibility(View.GONE);
        } else {
            mTvBuyerName.setVisibility(View.VISIBLE);
            mTvBuyerName.setText(order.getBuyerName());
        }

        // Clearing first keeps repeated calls from stacking rows. Each goods item adds two
        // children, its row and a 1 dp divider, so two items leave four children.
        mLayoutGoodsRoot.removeAllViews();
        int gs = 0;
        for (; gs < goodsList.size(); gs++) {
            OrderGoods orderGoods = goodsList.get(gs);
            Context context = mLayoutGoodsRoot.getContext();
            // Inflated with attachToRoot false, so the parent only supplies layout params; the row
            // is added explicitly on the next line.
            View view = LayoutInflater.from(context).inflate(R.layout.mtelnevik_item_order_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(view);
            GoodsViewHolder holder = new GoodsViewHolder(view);
            holder.bind(orderGoods);
            // The divider is added inside the loop, so one also follows the last item.
            View line = new View(context);
            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1.0F)));
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.dividerLineColor));
            mLayoutGoodsRoot.addView(line);
        }

        // The three totals use the same divide-by-100 formatting as the status lines.
        mTvPostFee.setText(PriceFormatter.format((double) order.getPostFee() / 100));
        mTvTotalFee.setText(PriceFormatter.format((double) order.getFengxiaoTotalFee() / 100));
        mTvTotalDiscountFee.setText(PriceFormatter.format((double) order.getFengxiaoTotalDiscountFee() / 100));

        // Seconds become milliseconds for Date; a value of 0 or less hides the whole pay-time row
        // through its parent view.
        long payTime = order.getPayTime() * 1000;
        if (payTime <= 0) {
            ((View) mTvInfoPayTime.getParent()).setVisibility(View.GONE);
        } else {
            ((View) mTvInfoPayTime.getParent()).setVisibility(View.VISIBLE);
            mTvInfoPayTime.setText(DateUtils.format(new Date(payTime), "yyyy-MM-dd HH:mm:ss"));
        }

        // Creation time has no zero check and is always shown.
        long createdAt = order.getCreatedAt() * 1000;
        mTvInfoOrderTime.setText(DateUtils.format(new Date(createdAt), "yyyy-MM-dd HH:mm:ss"));

        long shippingTime = order.getShippingTime() * 1000;
        // Same rule as pay time: a non-positive shipping time hides its parent row.
        if (shippingTime <= 0) {
            ((View) mTvInfoShippingTime.getParent()).setVisibility(View.GONE);
        } else {
            ((View) mTvInfoShippingTime.getParent()).setVisibility(View.VISIBLE);
            mTvInfoShippingTime.setText(DateUtils.format(new Date(shippingTime), "yyyy-MM-dd HH:mm:ss"));
        }

        mTvInfoSn.setText(order.getOrderId());

        String remarks = order.getBuyerMessage();
        // A null or empty buyer message falls back to the default string resource.
        if (TextUtils.isEmpty(remarks)) {
            remarks = getString(R.string.telnevik_order_detail_message_default);
        }
        mTvInfoRemarks.setText(remarks);

        // A null or empty list hides the whole logistics block; otherwise only the first entry is
        // shown.
        if (order.getLogisticsItems() == null || order.getLogisticsItems().isEmpty()) {
            mLayoutLogistics.setVisibility(View.GONE);
        } else {
            LogisticsItem logisticsItem = order.getLogisticsItems().get(0);
            mLayoutLogistics.setVisibility(View.VISIBLE);
            mTvLogistics.setText(logisticsItem.getRemark());
            mTvLogisticsTime.setText(logisticsItem.getDatetime());
        }


        // Any nonzero value shows the button.
        mBtnChecSelfBusinessGoods.setVisibility(order.getHasSelf() == 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick
    public void checkSelfBusinessGoods() {
        // Opens the route through ARouter, passing this order's id under KEY_ORDER_ID; it relies
        // on showOrder having stored an order.
        ARouter.getInstance().build("/telnevik/order/material/detail").withString("KEY_ORDER_ID", order.getOrderId()).navigation();
    }
}
