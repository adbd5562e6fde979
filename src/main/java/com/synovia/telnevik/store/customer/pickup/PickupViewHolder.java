/*
 * Shows one pickup in a list row: buyer name and mobile, order time, a goods summary, and either
 * the notice button or the noticed marker. ButterKnife.bind fills the view fields and routes the
 * notice button to noticeAction. noticeAction passes the click and the row's adapter position to
 * the listener from setListener.
 */
package com.synovia.telnevik.store.customer.pickup;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.entity.CustomerPickup;
import com.synovia.telnevik.store.entity.PickupOrder;
import com.calderio.mother.manager.R;

import app.util.DateUtils;

import widget.listener.OnViewItemClickListener;

import java.util.Date;
import java.util.List;

public class PickupViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvCustomerName;

    public TextView mTvCustomerPhone;

    public TextView mTvOrderTime;

    public TextView mTvOrderGoods;

    public View mViewNotice;

    public View mViewNoticed;

    public OnViewItemClickListener listener;

    /**
     * 构造方法
     *
     * @param itemView view
     */
    public PickupViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(CustomerPickup pickup) {

        mTvCustomerName.setText(pickup.getBuyerName());
        mTvCustomerPhone.setText(pickup.getBuyerMobile());
        // createdAt is taken as seconds and multiplied by 1000L to get milliseconds in long
        // arithmetic; for example, 1000 becomes 1000000 before formatting.
        mTvOrderTime.setText(itemView.getContext().getString(R.string.telnevik_pickup_ordertime_format,
                DateUtils.format(new Date(pickup.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm:ss")));
        List<PickupOrder> orderList = pickup.getOrderList();
        if (orderList != null) {
            // No orders leave the text empty, one order shows its item name, and more show the
            // first name with the count; for example, three orders give the first item name and 3.
            switch (orderList.size()) {
                case 0:
                    mTvOrderGoods.setText("");
                    break;

                case 1:
                    mTvOrderGoods.setText(itemView.getContext().getString(R.string.telnevik_pickup_goods_format,
                            orderList.get(0).getItemName()));
                    break;

                default:
                    mTvOrderGoods.setText(itemView.getContext().getString(R.string.telnevik_pickup_goods_multi_format,
                            orderList.get(0).getItemName(), orderList.size()));
                    break;
            }
        } else {
            // A null order list is shown like an empty one.
            mTvOrderGoods.setText("");
        }

        // Exactly one of the two views is visible, so a noticed pickup offers no notice button.
        if (pickup.isNoticed()) {
            mViewNotice.setVisibility(View.GONE);
            mViewNoticed.setVisibility(View.VISIBLE);
        } else {
            mViewNotice.setVisibility(View.VISIBLE);
            mViewNoticed.setVisibility(View.GONE);
        }
    }

    public void noticeAction(View view) {
        if (listener != null) {
            // The position is read at click time, so it follows the row if items moved after bind.
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * 设置Item监听器
     */
    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

}
