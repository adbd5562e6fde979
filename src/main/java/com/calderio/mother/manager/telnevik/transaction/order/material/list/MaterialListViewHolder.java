/*
 * Renders one order row. bind stores the order, fills in the number, price summary and labels,
 * picks a status caption and button, and rebuilds the nested list of goods. The button handler
 * reads the stored order's status again, so bind must run before any click. Status 10 goes to the
 * close listener, 20 and 25 open the delivery screen for a result, 30 and 40 open the logistics
 * detail, and 50, 60 and 70 go to the delete listener. A tap on the whole row opens the order
 * detail.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.list;

import android.app.Activity;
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
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.calderio.mother.manager.telnevik.transaction.order.GoodsViewHolder;
import app.util.ColorUtil;

import java.util.List;

public class MaterialListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.layout_goods_root)
    LinearLayout mLayoutGoodsRoot;
    @BindView(R.id.tv_all_price)
    TextView mTvAllPrice;
    @BindView(R.id.btn_primary)
    Button mBtnPrimary;
    @BindView(R.id.tv_order_label_miao)
    TextView mTvOrderLabelMiao;
    @BindView(R.id.tv_order_label_star)
    TextView mTvOrderLabelStar;

    /**
     * Optional callbacks; while one is null, the matching button tap does nothing.
     */
    private OnItemClickListener closeListener;
    private OnItemClickListener deleteListener;
    /**
     * The order from the last bind call, read by both click handlers.
     */
    private Order order;


    public MaterialListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setCloseListener(OnItemClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setDeleteListener(OnItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void bind(Order order) {
        this.order = order;
        mTvOrderNum.setText(String.format(itemView.getContext().getString(R.string.telnevik_order_order_format), order.getOrderId()));
        List<OrderGoods> orderGoodses = order.getOrderGoods();
        // count is the number of goods entries in the list, for example "3" for three entries.
        String count = String.valueOf(orderGoodses.size());
        // Fees are divided by 100.0 before formatting, so a totalFee of 12345 is formatted as
        // 123.45.
        String allPrice = mTvAllPrice.getResources().getString(R.string.telnevik_order_price_des, count, PriceFormatter.format(order.getTotalFee() / 100.0), PriceFormatter.format(order.getPostFee() / 100.0));
        // The start offset is count.length() + 8, e.g. 9 for 3 goods. It depends on the fixed text
        // of telnevik_order_price_des before the prices, so editing that string means revising 8.
        SpannableString spannable = ColorUtil.colorSpan(allPrice, count.length() + 8, allPrice.length(), Color.BLACK);
        mTvAllPrice.setText(spannable);
        // A flag of 0 hides its label and any other value shows it.
        mTvOrderLabelMiao.setVisibility(order.getHasMiao() == 0 ? View.GONE : View.VISIBLE);
        mTvOrderLabelStar.setVisibility(order.getHasStar() == 0 ? View.GONE : View.VISIBLE);
        // Each case sets both the status visibility and the button visibility, so a recycled
        // holder never keeps the previous row's state; an unlisted status hides both.
        switch (order.getStatus()) {
            case 10:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_wait_to_pay);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_close_order);
                break;
            // 20 and 25 share the same caption and action.
            case 20:
            case 25:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_wait_to_send);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_write_deliveyinfo);
                break;
            case 30:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_sended);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_check_logistic);
                break;
            // Finished orders (40) get the same logistics action as shipped ones (30).
            case 40:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_finish);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_check_logistic);
                break;
            case 50:
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.telnevik_order_status_refund_success);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(R.string.telnevik_order_action_delete_order);
                break;
            case 60:
            case 70:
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
        // Removes the goods views from the previous bind, since the holder is reused; without this
        // the list would grow on every bind.
        mLayoutGoodsRoot.removeAllViews();
        for (int i = 0; i < orderGoodses.size(); i++) {
            OrderGoods orderGood = orderGoodses.get(i);
            Context context = mLayoutGoodsRoot.getContext();
            // Inflated against the parent so its layout params resolve, then added by hand.
            View goodsView = LayoutInflater.from(context).inflate(R.layout.mtelnevik_item_order_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(goodsView);
            GoodsViewHolder holder = new GoodsViewHolder(goodsView);
            holder.bind(orderGood);

            // divider line below each goods item
            View divider = new View(context);
            // A 1dp divider follows every goods item, the last one included.
            divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1)));
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.dividerLineColor));
            mLayoutGoodsRoot.addView(divider);
        }
    }

    /**
     * The action follows the stored order's status, not the button text, and the cases match those
     * in bind; any other status does nothing.
     */
    @OnClick(R.id.btn_primary)
    public void onPrimaryBtnClicked(View view) {
        switch (order.getStatus()) {
            case 10:
                if (closeListener != null) {
                    // Passes the row's adapter position, which the list view hands on to the
                    // presenter's closeOrder once the user confirms.
                    closeListener.onItemClick(view, getAdapterPosition());
                }
                break;
            case 20:
            case 25:
                // Opened for a result with request code 100, so the item view's context must be an
                // Activity; OrderMaterialActivity refreshes every tab when code 100 comes back
                // with RESULT_OK.
                ARouter.getInstance()
                        .build("/telnevik/order/delivery")
                        .withParcelable("KEY_ORDER_ENTITY", order)
                        .navigation(((Activity) itemView.getContext()), 100);
                break;
            case 30:
            case 40:
                // Opened without waiting for a result, with the order ID passed as a string.
                ARouter.getInstance()
                        .build("/telnevik/order/logistics/detail")
                        .withString("KEY_ORDER_ID", order.getOrderId())
                        .navigation();
                break;
            case 50:
            case 60:
            case 70:
                if (deleteListener != null) {
                    // The same position handoff as for closing, but it ends in the presenter's
                    // deleteOrder.
                    deleteListener.onItemClick(view, getAdapterPosition());
                }
                break;
        }
    }


    /**
     * A tap anywhere on the row opens the material order detail for this order ID.
     */
    @OnClick(R.id.layout_order_root)
    public void onItemClicked() {
        ARouter.getInstance()
                .build("/telnevik/order/material/detail")
                .withString("KEY_ORDER_ID", order.getOrderId())
                .navigation();
    }
}
