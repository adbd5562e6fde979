/*
 * Renders one order row and turns its two buttons into callbacks. bindOrder stores the order and
 * sets the whole row from it: buyer and order number, promotion labels, status text and primary
 * button, price text and delivery method by shipping type, one inflated row per goods item, and
 * the secondary pickup-notice button. Later, the click handlers read the stored order's status and
 * shipping type to choose which listener gets the click, together with the adapter position. The
 * listeners come in through the setters, and any of them may be null, in which case the matching
 * click does nothing.
 */
package com.synovia.telnevik.transaction.order.material.list;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.synovia.telnevik.transaction.order.GoodsViewHolder;
import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

import app.util.ColorUtil;
import app.util.NumberUtil;
import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class MaterialListViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvOrderNum;
    public TextView mTvOrderStatus;
    public LinearLayout mLayoutGoodsRoot;
    public TextView mTvAllPrice;
    public TextView mTvTotalPrice;
    public Button mBtnPrimary;
    public Button mBtnSecondary;
    public Label mTvOrderLabelMiao;
    public Label mTvOrderLabelTuan;
    public Label mTvOrderLabelTuanMaster;
    public Label mTvOrderLabelBargain;
    public Label mTvOrderLabelRecommend;
    public Label mTvOrderLabelCashback;

    public TextView mTvDeliveryMethod;
    public TextView mTvBuyerPhone;
    public TextView mTvBuyerNickname;

    /**
     * Set by bindOrder and read by both click handlers, so a click before the first bind would
     * throw NullPointerException.
     */
    public Order order;

    /**
     * Any of these may stay null, and each is null-checked before use. pickupNoticeListener also
     * decides in bindOrder whether the secondary button is shown at all.
     */
    public OnViewItemClickListener logisticsListener;
    public OnViewItemClickListener payListener;
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener pickupNoticeListener;
    public OnViewItemClickListener deliverListener;

    public MaterialListViewHolder(View itemView) {
        super(itemView);
        // Fills the view fields declared above, so they are non-null once the constructor returns.
        // The Unbinder it returns is not kept.
        ButterKnife.bind(this, itemView);
    }

    public void setLogisticsListener(OnViewItemClickListener logisticsListener) {
        this.logisticsListener = logisticsListener;
    }

    public void setPayListener(OnViewItemClickListener payListener) {
        this.payListener = payListener;
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setPickupNoticeListener(OnViewItemClickListener pickupNoticeListener) {
        this.pickupNoticeListener = pickupNoticeListener;
    }

    public void setDeliverListener(OnViewItemClickListener deliverListener) {
        this.deliverListener = deliverListener;
    }

    public void onPrimaryBtnClicked(View view) {
        // Status 10 goes to pay, 20 and 25 to deliver, 30 and 40 to logistics, and 50, 60 and 70
        // to delete. Any other status, such as 15 or 35, does nothing, and bindOrder hides the
        // button for those.
        int status = order.getStatus();
        switch (status) {
            case 10:
                //待付款
                if (payListener != null) {
                    // getAdapterPosition is read at click time, so it gives the row's current
                    // place rather than the position it was bound at.
                    payListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case 20:
            case 25:
                //待发货
                if (deliverListener != null) {
                    deliverListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case 30:
            case 40:
                //已发货、已完成
                if (logisticsListener != null) {
                    logisticsListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case 50:
            case 60:
            case 70:
                //退款成功、交易关闭
                if (deleteListener != null) {
                    deleteListener.onItemClick(view, getAdapterPosition());
                }
                break;
            default:
                break;
        }
    }

    public void onSecondaryBtnClicked(View view) {
        // Acts only when the status is 20, the shipping type is "2" and isRemind is 0. With
        // isRemind 1 the button is still shown, but a click is ignored.
        if (order.getStatus() == 20 && TextUtils.equals("2", order.getShippingType())) {
            //待发货 && 到店自提
            if (order.getIsRemind() == 0) {
                //未通知
                if (pickupNoticeListener != null) {
                    pickupNoticeListener.onItemClick(view, getAdapterPosition());
                }
            }
        }
    }

    public void bindOrder(Order order) {
        this.order = order;
        mTvBuyerPhone.setText(order.getBuyerPhone());
        mTvBuyerNickname.setText(order.getBuyerName());
        mTvOrderNum.setText(String.format(itemView.getContext().getString(R.string.telnevik_order_order_format), order.getOrderId()));

        //订单标签
        mTvOrderLabelMiao.setVisibility(order.getHasMiao() == 0 ? View.GONE : View.VISIBLE);
        // TextUtils.equals is null-safe, so a null tuan or bargain id does not equal "0" and the
        // label is shown.
        mTvOrderLabelTuan.setVisibility(TextUtils.equals(order.getTuanId(), "0") ? View.GONE : View.VISIBLE);
        mTvOrderLabelTuanMaster.setVisibility(order.getIsMaster() == 0 ? View.GONE : View.VISIBLE);
        mTvOrderLabelBargain.setVisibility(TextUtils.equals(order.getBargainId(), "0") ? View.GONE : View.VISIBLE);
        mTvOrderLabelRecommend.setVisibility(order.getHasZhuan() == 0 ? View.GONE : View.VISIBLE);
        // Unlike the other labels, cashback is shown for one exact value, activityType 5, and
        // every other value hides it.
        mTvOrderLabelCashback.setVisibility(order.getActivityType() == 5 ? View.VISIBLE : View.GONE);

        // Each status branch below sets the visibility of both the status text and the primary
        // button, because the holder is reused for other rows and would otherwise keep the last
        // row's state. The button text set for 20 and 25 can be replaced later by
        // bindDeliveryMethod.
        int orderStatus = order.getStatus();

        //订单状态
        switch (orderStatus) {
            case 10:
                //待付款
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_wait_to_pay);
                mBtnPrimary.setVisibility(View.GONE);
                break;
            case 15:
                //拼团中
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_zalvifen);
                mBtnPrimary.setVisibility(View.GONE);
                break;
            case 20:
            case 25:
                //待发货
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_wait_to_send);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_write_deliveyinfo);
                break;
            case 30:
                //已发货
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_sended);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_check_logistic);
                break;
            case 40:
                //已完成
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_finish);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_check_logistic);
                break;
            case 35:
                //未结算
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_unsettle);
                mBtnPrimary.setVisibility(View.GONE);
                break;
            case 50:
                //退款成功
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_refund_success);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_delete_order);
                break;
            case 60:
            case 70:
                //交易关闭
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_close);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_delete_order);
                break;
            default:
                mTvOrderStatus.setVisibility(View.GONE);
                mBtnPrimary.setVisibility(View.GONE);
                break;
        }

        //配送方式
        switch (order.getShippingType()) {
            // The switch needs a non-null shipping type, because a null value throws
            // NullPointerException before any case is tried. Only "1" shows the post fee, while
            // "2", "3" and any other value show the goods count.
            case "1":
                //快递
                bindPriceWithPostFee(order);
                // bindDeliveryMethod runs after the status switch, so its self-pickup button text
                // overrides the one set there.
                bindDeliveryMethod(orderStatus,
                        itemView.getContext().getString(R.string.telnevik_delivery_method_express));
                break;
            case "2":
                //到店自提
                bindPriceWithCount(order);
                bindDeliveryMethod(orderStatus,
                        itemView.getContext().getString(R.string.telnevik_delivery_method_selfdelivery));
                break;
            case "3":
                //同城配送
                bindPriceWithCount(order);
                bindDeliveryMethod(orderStatus,
                        itemView.getContext().getString(R.string.telnevik_delivery_method_homedelivery));
                break;
            default:
                // The delivery method's row is hidden here, and bindDeliveryMethod makes it
                // visible again for the known types, so a recycled row never shows stale delivery
                // text.
                bindPriceWithCount(order);
                ((View) mTvDeliveryMethod.getParent()).setVisibility(View.GONE);
                break;
        }

        //商品
        List<OrderGoods> list = order.getOrderGoods();
        // Clears the goods views from the previous order this holder showed, otherwise rows would
        // pile up on each rebind.
        mLayoutGoodsRoot.removeAllViews();
        // getOrderGoods must be non-null, and an empty list leaves the area empty. Each item adds
        // two children, its row and a 1 dp divider, so 3 goods give 6 children, including a
        // divider after the last one.
        for (int i = 0; i < list.size(); i++) {
            OrderGoods orderGoods = list.get(i);
            Context context = mLayoutGoodsRoot.getContext();
            // Inflated with attachToRoot false so the parent's layout params apply, then added by
            // hand on the next line.
            final View view = LayoutInflater.from(context).inflate(R.layout.telnevik_item_order_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(view);
            // The goods holder only binds this one row and is not kept.
            GoodsViewHolder goodsHolder = new GoodsViewHolder(view);
            goodsHolder.bind(orderGoods);

            final View divider = new View(context);
            divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1.0F)));
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.dividerLineColor));
            mLayoutGoodsRoot.addView(divider);
        }

        //待发货 && 到店自提
        if (order.getStatus() == 20 && TextUtils.equals("2", order.getShippingType()) && pickupNoticeListener != null) {
            // The button is shown only when a pickup-notice listener is set, so without one it
            // stays hidden even for a self-pickup order at status 20. Any isRemind other than 1
            // gets the not-yet-notified text.
            mBtnSecondary.setVisibility(View.VISIBLE);
            if (order.getIsRemind() == 1) {
                //已通知
                mBtnSecondary.setText(R.string.telnevik_pickup_noticed);
            } else {
                //未通知
                mBtnSecondary.setText(R.string.telnevik_pickup_notice);
            }
        } else {
            // Hidden in every other case so a recycled row does not keep a previous order's
            // button.
            mBtnSecondary.setVisibility(View.GONE);
        }
    }

    public final void bindPriceWithPostFee(Order order) {
        // The count is the number of goods entries, not a sum of quantities, so 2 entries give
        // "2".
        String goodsCount = String.valueOf(order.getOrderGoods().size());
        // Fees are divided by 100 as a double before formatting, so 12345 becomes 123.45. The post
        // fee below is converted the same way.
        mTvTotalPrice.setText(NumberUtil.formatCurrency(order.getTotalFee() / 100d));

        // The template takes two arguments: the goods count and the formatted post fee.
        String priceDes = mTvAllPrice.getResources().getString(R.string.telnevik_order_price_des, goodsCount, NumberUtil.formatCurrency(order.getPostFee() / 100d));

        // The black span starts 8 characters past the count. With 3 goods, "3" has length 1, so
        // coloring starts at index 9. The 8 is tied to the text of telnevik_order_price_des and must
        // change with it.
        SpannableString styledText = ColorUtil.colorSpan(priceDes, goodsCount.length() + 8, priceDes.length(), Color.BLACK);

        mTvAllPrice.setText(styledText);
    }

    public final void bindPriceWithCount(Order order) {
        String goodsCount = String.valueOf(order.getOrderGoods().size());
        mTvTotalPrice.setText(NumberUtil.formatCurrency(order.getTotalFee() / 100d));
        // Sets the same total as bindPriceWithPostFee, but the description carries only the goods
        // count, with no post fee and no color span.
        mTvAllPrice.setText(itemView.getContext().getString(R.string.telnevik_order_price_express_des,
                goodsCount));
    }

    public final void bindDeliveryMethod(int orderStatus, String deliveryType) {
        ((View) mTvDeliveryMethod.getParent()).setVisibility(View.VISIBLE);
        mTvDeliveryMethod.setText(deliveryType);

        //待发货且到店自提时，按钮改为修改发货信息
        if ((orderStatus == 20 || orderStatus == 25) && TextUtils.equals(
                itemView.getContext().getString(R.string.telnevik_delivery_method_selfdelivery), deliveryType)) {
            // The case is found by comparing the label with the self-pickup string rather than the
            // shipping code, so only the "2" case triggers it. For status 20 or 25 it replaces the
            // text set in the status switch.
            mBtnPrimary.setText(R.string.telnevik_order_action_modify_deliveyinfo);
        }
    }
}
