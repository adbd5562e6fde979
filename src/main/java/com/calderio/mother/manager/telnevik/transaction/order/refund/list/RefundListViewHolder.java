/*
 * Binds one RefundOrder to a list row and routes the row's clicks. bind fills in the order number,
 * a single goods view, and a status label and button set that depend on the status. It keeps the
 * order so the click handlers, wired by RefundListViewHolder_ViewBinding, can open the refund
 * detail or approval screens or report a secondary-button press to the item listener.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.list;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.calderio.mother.manager.telnevik.transaction.order.GoodsViewHolder;

public class RefundListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.layout_goods_root)
    LinearLayout mLayoutGoodsRoot;
    @BindView(R.id.layout_bottom_action)
    View mLayoutAction;
    @BindView(R.id.btn_primary)
    Button mBtnPrimary;
    @BindView(R.id.btn_secondary)
    Button mBtnSecondary;

    /**
     * Optional; while it is null, a secondary-button press does nothing.
     */
    private OnItemClickListener itemClickListener;
    /**
     * The last order passed to bind; each click handler does nothing until it is set.
     */
    private RefundOrder order;

    public RefundListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void bind (RefundOrder refund) {
        order = refund;

        RefundOrder refundOrder = refund.getOrder();
        // When getOrder() is null the order-number text is cleared so a recycled row shows none.
        if (null != refundOrder) {
            mTvOrderNum.setText(String.format(itemView.getContext().getString(R.string.telnevik_order_order_format), refundOrder.getId()));
        } else {
            mTvOrderNum.setText("");
        }

        OrderGoods goods = refund.getOrderGoods();
        // Cleared first because holders are recycled; without this, a row would keep the previous
        // order's goods view stacked above the new one.
        mLayoutGoodsRoot.removeAllViews();
        if (null != goods) {
            View child = LayoutInflater.from(mLayoutGoodsRoot.getContext()).inflate(R.layout.mtelnevik_item_order_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(child);
            GoodsViewHolder viewHolder = new GoodsViewHolder(child);
            viewHolder.bind(goods);
        }

        int status = refund.getStatus();
        // Statuses 10 and 60 show the action bar and 50 hides it; any other status skips this
        // block.
        switch (status) {
            case 10:
                mLayoutAction.setVisibility(View.VISIBLE);

                // Both buttons are made visible again because a row last bound with status 60 has
                // its secondary button hidden.
                mBtnSecondary.setVisibility(View.VISIBLE);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnSecondary.setText(itemView.getContext().getString(R.string.telnevik_order_refund_action_contact_customer));
                mBtnPrimary.setText(itemView.getContext().getString(R.string.telnevik_order_refund_action_verify_refund));
                mTvOrderStatus.setText(itemView.getContext().getString(R.string.telnevik_order_refund_status_dealing));
                break;
            case 50:
                mLayoutAction.setVisibility(View.GONE);
                mTvOrderStatus.setText(itemView.getContext().getString(R.string.telnevik_order_refund_status_closed));
                break;
            case 60:
                mLayoutAction.setVisibility(View.VISIBLE);
                // Only the primary button is shown here, labelled with the check-detail text.
                mBtnSecondary.setVisibility(View.GONE);
                mBtnPrimary.setVisibility(View.VISIBLE);
                mBtnPrimary.setText(itemView.getContext().getString(R.string.telnevik_order_refund_action_check_detail));
                mTvOrderStatus.setText(itemView.getContext().getString(R.string.telnevik_order_refund_status_finished2));
                break;
            default:
                break;
        }
    }

    /**
     * Whole-row click, attached to layout_order_root by the binding class; when an order is bound
     * it opens the detail screen for that order's id.
     */
    @OnClick
    public void onItemClicked() {
        if (null != order) {
            ARouter.getInstance().build("/telnevik/order/refund/detail")
                    .withString("KEY_ORDER_ID", order.getId())
                    .navigation();
        }
    }

    @OnClick
    public void onPrimaryBtnClicked(View view) {
        if (null != order) {
            switch (order.getStatus()) {
                case 10:
                    // Started for result with request code 100, so the row's context must be an
                    // Activity for the cast to succeed; OrderRefundActivity then forwards the
                    // result to its fragments.
                    ARouter.getInstance().build("/telnevik/order/refund/approval")
                            .withParcelable("KEY_ORDER_ENTITY", order)
                            .navigation((Activity) itemView.getContext(), 100);
                    break;
                default:
                    // Status 60 and every other status open the same detail screen as a row click.
                    ARouter.getInstance().build("/telnevik/order/refund/detail")
                            .withString("KEY_ORDER_ID", order.getId())
                            .navigation();
                    break;
            }
        }
    }

    @OnClick
    public void onSecondaryBtnClicked(View view) {
        if (null != order) {
            switch (order.getStatus()) {
                case 10:
                    if (null != itemClickListener) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is
                        // not bound to an adapter position, and that value is passed on unchanged.
                        itemClickListener.onItemClick(view, getAdapterPosition());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
