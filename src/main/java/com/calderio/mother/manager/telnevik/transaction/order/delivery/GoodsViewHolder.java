/*
 * Checkable row for one goods item in a delivery. The constructor binds the views and stores the
 * holder as the row's tag, so containers can find it from the view. bind mirrors the goods' check
 * status. Clicks and setChecked move the status between 0 and 1, updating the box and notifying
 * the optional listener. Goods with status 2 never change here.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.calderio.mother.manager.telnevik.R;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synovia.telnevik.transaction.entity.OrderGoods;

public class GoodsViewHolder {

    @BindView(R.id.cb_goods_status)
    CheckBox mCbGoodsStatus;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;

    private OrderGoods goods;

    /**
     * Passed back unchanged to the listener; nothing else in this class reads it.
     */
    private int position;

    private OnGoodsCheckedListener listener;

    public interface OnGoodsCheckedListener {
        void onGoodsChecked(OrderGoods goods, int position);
    }

    public GoodsViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
        // DeliveryFragmentView's select-all loop uses this tag to reach each row.
        itemView.setTag(this);
    }

    public void setListener(OnGoodsCheckedListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public void bind(OrderGoods orderGoods) {
        goods = orderGoods;

        mTvGoodsName.setText(orderGoods.getItemName());

        // 0 = unchecked, 1 = checked, 2 = not selectable
        switch (orderGoods.getCheckStatus()) {
            case 0:
                mCbGoodsStatus.setEnabled(true);
                mCbGoodsStatus.setChecked(false);
                break;
            case 1:
                mCbGoodsStatus.setEnabled(true);
                mCbGoodsStatus.setChecked(true);
                break;
            // Status 2 disables the box and shows it unchecked.
            case 2:
                mCbGoodsStatus.setEnabled(false);
                mCbGoodsStatus.setChecked(false);
                break;
        }
    }

    @OnClick
    public void onGoodsClicked() {
        // Reads the stored goods, so bind must run before any click; status 2 matches no case and
        // nothing changes.
        switch (goods.getCheckStatus()) {
            case 0:
                check();
                break;
            case 1:
                uncheck();
                break;
        }
    }

    private void uncheck() {
        mCbGoodsStatus.setChecked(false);
        goods.setCheckStatus(0);
        if (listener != null) {
            listener.onGoodsChecked(goods, position);
        }
    }

    private void check() {
        mCbGoodsStatus.setChecked(true);
        // The box and the goods status change together, so later clicks and setChecked read the
        // new state.
        goods.setCheckStatus(1);
        if (listener != null) {
            listener.onGoodsChecked(goods, position);
        }
    }

    public void setChecked(boolean checked) {
        int checkStatus = goods.getCheckStatus();

        // Acts only on a real change: checked=true on status 1, or any call on status 2, does
        // nothing and fires no listener call.
        if (checked && checkStatus == 0) {
            check();
        } else if (!checked && checkStatus == 1) {
            uncheck();
        }
    }
}
