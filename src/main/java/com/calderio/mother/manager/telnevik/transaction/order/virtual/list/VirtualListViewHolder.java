/*
 * Row holder for one coupon order. bind shows the order number, picks the status text and primary
 * button label from the status code, and fills the valid dates, price line and a single goods row
 * from the order's first goods item. Clicking the row opens the coupon order detail route.
 * Clicking the primary button calls the close listener for status 10 or the delete listener for 60
 * or 70, and otherwise opens the same detail route. Both click handlers read the stored order, so
 * bind must have run first.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.list;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.DateUtils;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrder;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.calderio.mother.manager.telnevik.transaction.order.GoodsViewHolder;
import app.util.ColorUtil;

import java.util.Date;
import java.util.List;

public class VirtualListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.layout_goods_root)
    LinearLayout mLayoutGoodsRoot;
    @BindView(R.id.tv_all_price)
    TextView mTvAllPrice;
    @BindView(R.id.tv_valid_time)
    TextView mTvValidTime;
    @BindView(R.id.btn_primary)
    Button mBtnPrimary;
    /**
     * Every bind sets both fields to the same order; the row click reads boundOrder and the button
     * click reads goodsOrder's status.
     */
    private CouponOrder boundOrder, goodsOrder;
    /**
     * The adapter sets these listeners; either may stay null, in which case the matching button
     * click does nothing.
     */
    private OnItemClickListener closeListener, deleteListener;

    public VirtualListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setOnCloseClickListener(OnItemClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setOnDeleteClickListener(OnItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void bind(CouponOrder order) {
        boundOrder = order;
        mTvOrderNum.setText(String.format(itemView.getContext().getString(R.string.telnevik_order_order_format), order.getOrderId()));
        // Each case makes both views visible again, because a recycled holder may have had them
        // hidden by the default branch for an earlier order.
        switch (order.getStatus()) {
            case 10:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_wait_to_pay);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_close_order);
                break;
            case 60:
            case 70:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_close);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_delete_order);
                break;
            case 100:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_wait_to_use);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_check_detail);
                break;
            case 110:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_used);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_check_detail);
                break;
            case 120:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_refund_success);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_check_detail);
                break;
            // Any status not listed above hides both the status text and the button.
            default:
                mTvOrderStatus.setVisibility(View.GONE);
                mBtnPrimary.setVisibility(View.GONE);
        }
        bindGoods(order);
    }

    private void bindGoods(CouponOrder order) {
        this.goodsOrder = order;
        List<OrderGoods> orderGoods = order.getOrderGoods();
        // With no goods, the valid time, price and goods rows are cleared.
        if (orderGoods == null || orderGoods.isEmpty()) {
            mTvValidTime.setText("");
            mTvAllPrice.setText("");
            mLayoutGoodsRoot.removeAllViews();
            return;
        }
        // Only the first goods item is shown
        OrderGoods goods = orderGoods.get(0);
        // Times are in seconds; multiplying by the long 1000l gives milliseconds in long
        // arithmetic, so 1,700,000,000 s becomes 1,700,000,000,000 ms without int overflow.
        String beginDate = DateUtils.format(new Date(goods.getStartTime() * 1000l), "yyyy-MM-dd");
        String endDate = DateUtils.format(new Date(goods.getEndTime() * 1000l), "yyyy-MM-dd");
        String date = beginDate + "至" + endDate;
        mTvValidTime.setText(itemView.getContext().getString(R.string.telnevik_order_coupon_valid_time_format, date));

        // count is the number of goods items, even though only the first one is drawn below.
        String count = String.valueOf(orderGoods.size());
        // totalFee is divided by 100 before formatting, so 1999 becomes 19.99.
        String priceDes = mTvAllPrice.getResources().getString(R.string.telnevik_order_coupon_price_des, count, PriceFormatter.format(order.getTotalFee() / 100d));
        // Colors the price part of the description black
        SpannableString spannableText = ColorUtil.colorSpan(priceDes, 8 + count.length(), priceDes.length(), Color.BLACK);
        mTvAllPrice.setText(spannableText);

        // Clearing first stops a recycled row from stacking goods views left from earlier binds.
        mLayoutGoodsRoot.removeAllViews();
        Context context = mLayoutGoodsRoot.getContext();
        View goodsView = LayoutInflater.from(context).inflate(R.layout.mtelnevik_item_order_goods, mLayoutGoodsRoot, false);
        mLayoutGoodsRoot.addView(goodsView);
        new GoodsViewHolder(goodsView).bind(goods);
        // A full-width 1 dp line in the divider color closes the goods block.
        View divider = new View(context);
        divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1.0F)));
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.dividerLineColor));
        mLayoutGoodsRoot.addView(divider);
    }

    @OnClick
    public void onItemClicked() {
        ARouter.getInstance().build("/telnevik/order/coupon/detail")
                .withString("KEY_ORDER_ID", boundOrder.getOrderId())
                .navigation();
    }

    @OnClick
    public void onPrimaryBtnClicked(View view) {
        switch (goodsOrder.getStatus()) {
            case 10:
                if (closeListener != null) {
                    closeListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case 60:
            case 70:
                if (deleteListener != null) {
                    deleteListener.onItemClick(view, getAdapterPosition());
                }
                break;
            // Statuses other than 10, 60 and 70 open the same detail route as a row click.
            default:
                ARouter.getInstance().build("/telnevik/order/coupon/detail")
                        .withString("KEY_ORDER_ID", boundOrder.getOrderId())
                        .navigation();
        }
    }
}
