/*
 * Select-all row of a delivery's goods list. The constructor binds the views and makes sure the
 * delivery has a DeliveryCheckStatus. It enables the checkbox only when at least one goods item is
 * selectable, and mirrors the stored all-checked flag. A click flips the box and the stored flag
 * together, then passes the new state to the listener.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Delivery;
import com.calderio.mother.manager.telnevik.transaction.entity.DeliveryCheckStatus;
import com.synovia.telnevik.transaction.entity.OrderGoods;

public class AllGoodsViewHolder {

    @BindView(R.id.cb_goods_status)
    CheckBox mCbGoodsStatus;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;

    private Delivery delivery;
    private OnAllCheckedListener listener;

    public void setListener(OnAllCheckedListener listener) {
        this.listener = listener;
    }

    public AllGoodsViewHolder(View itemView, Delivery delivery) {
        this.delivery = delivery;
        ButterKnife.bind(this, itemView);

        // Created when absent, so the isAllChecked and setAllChecked calls below and in
        // onGoodsClicked never see null.
        if (delivery.getCheckStatus() == null) {
            delivery.setCheckStatus(new DeliveryCheckStatus());
        }

        // select-all is usable only while some goods can still be checked
        boolean enable = false;
        for (OrderGoods orderGoods : delivery.getTotalOrderGoods()) {
            // Once true, enable stays true: statuses [2, 2, 0] end true, while [2, 2] or an empty
            // list end false and disable the box.
            enable = orderGoods.getCheckStatus() != 2 || enable;
        }
        mCbGoodsStatus.setEnabled(enable);
        mCbGoodsStatus.setChecked(delivery.getCheckStatus().isAllChecked());
        mTvGoodsName.setText(itemView.getContext().getString(R.string.telnevik_delivery_select_all));
    }

    @OnClick
    public void onGoodsClicked() {
        // The check is needed because the click is bound to the whole row, not to the checkbox, so
        // a disabled box would otherwise still toggle.
        if (!mCbGoodsStatus.isEnabled()) {
            return;
        }
        boolean checked = mCbGoodsStatus.isChecked();
        mCbGoodsStatus.setChecked(!checked);
        delivery.getCheckStatus().setAllChecked(!checked);
        if (listener != null) {
            listener.onAllChecked(!checked);
        }
    }

    public interface OnAllCheckedListener {
        void onAllChecked(boolean allChecked);
    }
}
