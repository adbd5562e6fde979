/*
 * Fills one order row and reacts to its clicks. bindOrder stores the order and sets the buyer, the
 * order number, the activity labels, and a status text and primary button that depend on the
 * order's status. It then calls bindServiceGoods, which stores the same order again in mGoodsOrder
 * and renders a price line plus the first goods with a divider. The click methods read mGoodsOrder
 * for the status and mOrder for the id, so bindOrder must have run first. A click either goes to
 * one of the two listeners set from outside or opens the coupon detail route through ARouter.
 */
package com.synovia.telnevik.transaction.order.virtual.list;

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

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.ColorUtil;
import app.util.NumberUtil;
import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * View holder of order {@link Order}.
 */
public class VirtualListViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvBuyerPhone;
    public TextView mTvBuyerNickname;
    public TextView mTvOrderNum;
    public Label mTvOrderLabelMiao;
    public Label mTvOrderLabelTuan;
    public Label mTvOrderLabelTuanMaster;
    public Label mTvOrderLabelBargain;
    public Label mTvOrderLabelRecommend;
    public Label mTvOrderLabelCashback;
    public TextView mTvOrderStatus;

    public LinearLayout mLayoutGoodsRoot;
    public TextView mTvAllPrice;
    public Button mBtnPrimary;

    public OnViewItemClickListener mItemClickListener; // Listener on primary button of an unpaid order.
    public OnViewItemClickListener mPrimaryClickListener; // Listener on primary button of a closed order.

    public Order mOrder; // Order.
    /**
     * Set by bindServiceGoods to the same order as mOrder; onPrimaryBtnClicked switches on its
     * status.
     */
    public Order mGoodsOrder;

    public VirtualListViewHolder(View itemView) {
        super(itemView);

        // bindOrder and bindServiceGoods dereference the view fields, so those fields must be
        // filled by this bind call before any order is bound.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Set {@link #mItemClickListener}.
     */
    public void setItemClickListener(OnViewItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Set {@link #mPrimaryClickListener}.
     */
    public void setPrimaryClickListener(OnViewItemClickListener listener) {
        mPrimaryClickListener = listener;
    }

    /**
     * Order item clicked, opens the order detail.
     */
    public void onItemClicked() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/order/coupon/detail");
        // Reads mOrder, so this throws if it is called before bindOrder; the id travels under
        // KEY_ORDER_ID.
        postcard.withString("KEY_ORDER_ID", mOrder.getOrderId());
        postcard.navigation();
    }

    /**
     * Primary button clicked.
     */
    public void onPrimaryBtnClicked(View view) {
        switch (mGoodsOrder.getStatus()) {
            case 10:
                // If no listener was set, the click does nothing.
                if (mItemClickListener != null) {
                    // getAdapterPosition is passed on unchecked; it is RecyclerView.NO_POSITION
                    // (-1) when the holder is no longer tied to an adapter item.
                    mItemClickListener.onItemClick(view, getAdapterPosition());
                }
                break;
            // bindOrder labels these two statuses with telnevik_order_status_close. Every other
            // status except 10 opens the same detail route as onItemClicked.
            case 60:
            case 70:
                if (mPrimaryClickListener != null) {
                    mPrimaryClickListener.onItemClick(view, getAdapterPosition());
                }
                break;
            // Covers, for example, statuses 100, 110 and 120, which bindOrder labels with the
            // check-detail action.
            default:
                Postcard postcard = ARouter.getInstance().build("/telnevik/order/coupon/detail");
                postcard.withString("KEY_ORDER_ID", mOrder.getOrderId());
                postcard.navigation();
                break;
        }
    }

    /**
     * Bind data on views.
     */
    public void bindOrder(Order order) {
        mOrder = order;
        mTvBuyerPhone.setText(order.getBuyerPhone());
        mTvBuyerNickname.setText(order.getBuyerName());
        // The format resource receives the order id as its single argument.
        mTvOrderNum.setText(String.format(itemView.getContext().getString(R.string.telnevik_order_order_format), order.getOrderId()));
        // Numeric flags hide their label when 0 and show it for any other value.
        mTvOrderLabelMiao.setVisibility(order.getHasMiao() == 0 ? View.GONE : View.VISIBLE);

        // String ids hide the label only when they equal "0" exactly; TextUtils.equals treats null
        // as unequal, so a null id shows the label.
        mTvOrderLabelTuan.setVisibility(TextUtils.equals(order.getTuanId(), "0") ? View.GONE : View.VISIBLE);
        mTvOrderLabelTuanMaster.setVisibility(order.getIsMaster() == 0 ? View.GONE : View.VISIBLE);

        mTvOrderLabelBargain.setVisibility(TextUtils.equals(order.getBargainId(), "0") ? View.GONE
            : View.VISIBLE);
        mTvOrderLabelRecommend.setVisibility(order.getHasZhuan() == 0 ? View.GONE : View.VISIBLE);
        // Order activity type (5 -> cash back order).
        mTvOrderLabelCashback.setVisibility(order.getActivityType() ==
            5 ? View.VISIBLE : View.GONE);

        // Every branch sets both the status text and the button visibility, because a recycled
        // holder still carries the previous row's state. For example, status 100 shows the
        // wait-to-use text with a check-detail button, while 60 and 70 both show the closed text
        // with a delete button.
        switch (order.getStatus()) {
            // Statuses 10, 15 and 35 show only the text and hide the button.
            case 10:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_wait_to_pay);
                mBtnPrimary.setVisibility(View.GONE);
                break;
            case 15:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_zalvifen);
                mBtnPrimary.setVisibility(View.GONE);
                break;
            case 35:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_unsettle);
                mBtnPrimary.setVisibility(View.GONE);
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
            case 60:
            case 70:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_close);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_delete_order);
                break;
            case 120:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_refund_success);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_check_detail);
                break;
            // An unknown status hides both views; the old text remains but is not shown.
            default:
                mTvOrderStatus.setVisibility(View.GONE);
                mBtnPrimary.setVisibility(View.GONE);
                break;
        }

        // Runs last and also sets mGoodsOrder, which onPrimaryBtnClicked depends on.
        bindServiceGoods(order);
    }

    /**
     * Calling this without bindOrder updates only mGoodsOrder; mOrder keeps whatever bindOrder
     * last set.
     */
    public final void bindServiceGoods(Order order) {
        mGoodsOrder = order;
        List<OrderGoods> orderGoodsList = order.getServiceGoods();
        // With no goods, the price text and the goods views are cleared.
        if (orderGoodsList == null || orderGoodsList.isEmpty()) {
            // Clearing matters because the holder is reused; otherwise the previous row's price
            // and goods would remain.
            mTvAllPrice.setText("");
            mLayoutGoodsRoot.removeAllViews();
            return;
        }

        // Only the first goods is shown.
        OrderGoods orderGoods = orderGoodsList.get(0);

        // Goods count.
        String accounts = String.valueOf(orderGoodsList.size());
        // totalFee is divided by 100d before formatDecimal with 2, so 1999 gives 19.99; the goods
        // count fills the first placeholder.
        String text = mTvAllPrice.getResources().getString(R.string.telnevik_order_coupon_price_des, accounts, NumberUtil.formatDecimal(order.getTotalFee() / 100d, 2));
        int length = accounts.length();
        // The black span starts after the count's digits plus 8 more characters of the template
        // and runs to the end. With 3 goods the count is "3" (length 1), so the span begins at
        // index 9; with 12 goods it begins at 10. The fixed 8 must match the resource's leading
        // text.
        SpannableString spannableString = ColorUtil.colorSpan(text, length + 8, text.length(), Color.BLACK);
        mTvAllPrice.setText(spannableString);

        // Remove all views, then show goods and a divider.
        mLayoutGoodsRoot.removeAllViews();
        Context context = mLayoutGoodsRoot.getContext();
        // Generate goods view.
        View goodsView = LayoutInflater.from(context).inflate(R.layout.telnevik_item_order_goods, mLayoutGoodsRoot, false);
        mLayoutGoodsRoot.addView(goodsView);
        // Binding goods information.
        GoodsViewHolder viewHolder = new GoodsViewHolder(goodsView);
        viewHolder.bind(orderGoods);

        // Generate divider view.
        View divider = new View(context);
        // Full width and 1dp high, converted to pixels.
        divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1.0F)));
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.dividerLineColor));
        mLayoutGoodsRoot.addView(divider);
    }
}
