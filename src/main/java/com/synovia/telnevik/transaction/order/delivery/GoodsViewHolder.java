/*
 * Holds one goods row and keeps its checkbox in step with the check status of an OrderGoods item:
 * 0 is unchecked, 1 is checked and 2 is disabled. The constructor binds the row's views and stores
 * the holder as the view's tag, which is how DeliveryFragmentView finds rows later. bind must run
 * before any click handling, since those methods read goods. Every status change writes the item
 * first and then calls the listener.
 */
package com.synovia.telnevik.transaction.order.delivery;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.transaction.entity.OrderGoods;

public class GoodsViewHolder {
    public CheckBox mCbGoodsStatus;

    public TextView mTvGoodsName;

    public TextView mTvGoodsAttr;

    public View mLineGoods;

    public OrderGoods goods;

    public OnStatusChangedListener listener;
    public int position;

    public GoodsViewHolder(View view) {
        ButterKnife.bind(this, view);
        // The tag is the only link from the row view back to this holder.
        view.setTag(this);
    }

    public void setListener(OnStatusChangedListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public void bind(OrderGoods orderGoods, boolean isLast) {
        goods = orderGoods;
        mLineGoods.setVisibility(isLast ? View.GONE : View.VISIBLE);
        mTvGoodsName.setText(orderGoods.getItemName());
        int status = orderGoods.getCheckStatus();
        // Status 2 disables the box and shows it unchecked. Other values change neither.
        switch (status) {
            case 0:
                mCbGoodsStatus.setEnabled(true);
                mCbGoodsStatus.setChecked(false);
                break;
            case 1:
                mCbGoodsStatus.setEnabled(true);
                mCbGoodsStatus.setChecked(true);
                break;
            case 2:
                mCbGoodsStatus.setEnabled(false);
                mCbGoodsStatus.setChecked(false);
                break;
        }
        // TextUtils.isEmpty treats null and zero-length text alike, so either one hides the
        // attribute line.
        if (!TextUtils.isEmpty(orderGoods.getSkuPropsStr())) {
            mTvGoodsAttr.setText(orderGoods.getSkuPropsStr());
            mTvGoodsAttr.setVisibility(View.VISIBLE);
        } else {
            mTvGoodsAttr.setVisibility(View.GONE);
        }
    }

    public final void checkGoods() {
        mCbGoodsStatus.setChecked(true);
        // The model is updated before the listener runs, so the listener's recount sees the new
        // status.
        goods.setCheckStatus(1);
        if (listener != null) {
            listener.onGoodsStatusChanged(goods, position);
        }
    }

    public final void uncheckGoods() {
        mCbGoodsStatus.setChecked(false);
        goods.setCheckStatus(0);
        if (listener != null) {
            listener.onGoodsStatusChanged(goods, position);
        }
    }

    public void onGoodsClicked() {
        // Only statuses 0 and 1 toggle. Status 2 and any other value ignore the click.
        int status = goods.getCheckStatus();
        switch (status) {
            case 0:
                checkGoods();
                break;
            case 1:
                uncheckGoods();
                break;
            default:
                break;
        }
    }

    public void applyAllGoodsChecked(boolean isChecked) {
        // Rows already in the requested state are skipped, so they do not notify the listener.
        // Status 2 rows never change.
        int status = goods.getCheckStatus();
        if (isChecked && status == 0) {
            checkGoods();
        } else if (!isChecked && status == 1) {
            uncheckGoods();
        }
    }

    public interface OnStatusChangedListener {
        void onGoodsStatusChanged(OrderGoods goods, int position);

    }
}
