/*
 * Shows one refund entry in the list and turns its taps into navigation. bindOrder stores the
 * order, fills the order number, inflates a single goods row, and sets the status text and action
 * buttons by refund status. The click methods, wired by the ButterKnife binding, read that stored
 * order to open the detail or approval screen, or to pass a secondary tap to the listener. Clicks
 * before any bind do nothing, because each handler checks the order first.
 */
package com.synovia.telnevik.transaction.order.refund.list;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.synovia.telnevik.transaction.order.GoodsViewHolder;
import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;

public class RefundListViewHolder extends RecyclerView.ViewHolder {

    public RefundOrder order;
    public OnViewItemClickListener clickListener;

    public TextView mTvOrderNum;
    public TextView mTvOrderStatus;
    public LinearLayout mLayoutGoodsRoot;
    public View mLayoutAction;
    public Button mBtnPrimary;
    public Button mBtnSecondary;


    public RefundListViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind applies RefundListViewHolder_ViewBinding, which fills the view fields
        // and attaches the click handlers, so both are in place once the constructor returns.
        ButterKnife.bind(this, itemView);
    }

    public void onItemClicked() {
        if (order != null) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/order/refund/detail");
            postcard.withString("KEY_ORDER_ID", order.getId());
            postcard.navigation();
        }
    }

    public void onPrimaryBtnClicked(View view) {
        if (order != null) {
            // 主要编辑按钮
            if (order.getStatus() != 10) {
                Postcard postcard = ARouter.getInstance().build("/telnevik/order/refund/detail");
                postcard.withString("KEY_ORDER_ID", order.getId());
                postcard.navigation();
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/telnevik/order/refund/approval");
            postcard.withParcelable("KEY_ORDER_ENTITY", order);
            // Started for a result with request code 100 from the hosting activity, which passes
            // the result on to its fragments; the cast needs the item view's context to be an
            // Activity.
            postcard.navigation((Activity) itemView.getContext(), 100);
        }
    }

    public void onSecondaryBtnClicked(View view) {
        if (order != null) {
            // 次要编辑按钮
            if (order.getStatus() != 10) {
                return;
            }
            if (clickListener != null) {
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public void setClickListener(OnViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindOrder(RefundOrder order) {
        this.order = order;

        // The nested order supplies the number shown; without it the text is cleared, so a
        // recycled row does not keep an old number.
        RefundOrder refundOrder = order.getOrder();
        if (refundOrder != null) {
            mTvOrderNum.setText(String.format(itemView.getContext().getString(
                    R.string.telnevik_order_order_format), refundOrder.getId()));
        } else {
            mTvOrderNum.setText("");
        }

        OrderGoods orderGoods = order.getOrderGoods();
        // Clearing old children first keeps a recycled row from stacking goods rows; at most one
        // row is added.
        mLayoutGoodsRoot.removeAllViews();
        if (orderGoods != null) {
            View itemView = LayoutInflater.from(mLayoutGoodsRoot.getContext()).inflate(
                    R.layout.telnevik_item_order_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(itemView);
            GoodsViewHolder viewHolder = new GoodsViewHolder(itemView);
            viewHolder.bind(orderGoods);
        }

        // Button roles match the click handlers: in status 10 the secondary button goes to the
        // listener and the primary opens approval, while in status 60 only the primary shows and
        // opens the detail screen.
        switch (order.getStatus()) {
            case 10:
                // 带审核
                mLayoutAction.setVisibility(View.VISIBLE);
                mBtnSecondary.setVisibility(View.VISIBLE);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnSecondary.setText(itemView.getContext().getString(R.string.telnevik_order_refund_action_contact_customer));
                mBtnPrimary.setText(itemView.getContext().getString(R.string.telnevik_order_refund_action_verify_refund));
                mTvOrderStatus.setText(itemView.getContext().getString(R.string.telnevik_order_refund_status_dealing));
                break;
            case 60:
                // 已完成
                mLayoutAction.setVisibility(View.VISIBLE);
                mBtnSecondary.setVisibility(View.GONE);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(itemView.getContext().getString(R.string.telnevik_order_refund_action_check_detail));
                mTvOrderStatus.setText(itemView.getContext().getString(R.string.telnevik_order_refund_status_finished2));
                break;
            // Hiding the action container hides both buttons without changing their own
            // visibility; the status 10 and 60 cases set each visibility they use again.
            case 50:
                // 已关闭
                mLayoutAction.setVisibility(View.GONE);
                mTvOrderStatus.setText(itemView.getContext().getString(R.string.telnevik_order_refund_status_closed));
                break;
        }

    }

}
