/*
 * Backs a select-all row for one Delivery: it binds its views, shows a fixed label and mirrors the
 * delivery's SelectState in a checkbox. A tap on the row, routed by the binding class, toggles the
 * checkbox and the state together and tells the listener the new value.
 */
package com.synovia.telnevik.transaction.order.delivery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.goods.state.SelectState;

import com.synovia.telnevik.transaction.entity.Delivery;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.calderio.mother.manager.R;

public class AllGoodsViewHolder {

    public CheckBox mCbGoodsStatus;
    public TextView mTvGoodsName;
    public View mViewGoodsItem;
    public View mViewGoodsAttr;

    public Delivery delivery;

    public OnCheckedChangeListener listener;

    public AllGoodsViewHolder(View view, Delivery delivery) {
        this.delivery = delivery;

        // ButterKnife.bind fills the view fields before they are used below, and the holder is
        // stored as the view's tag.
        ButterKnife.bind(this, view);
        view.setTag(this);

        mViewGoodsAttr.setVisibility(View.GONE);

        // Guarantees a SelectState so that getSelected and setSelected in this class never meet
        // null.
        if (delivery.getCheckStatus() == null) {
            delivery.setCheckStatus(new SelectState());
        }

        // The checkbox is enabled when at least one goods item has a check status other than 2.
        // Example: statuses 2, 2, 0 enable it, while all 2 or an empty goods list leaves it
        // disabled.
        boolean enabled = false;
        for (OrderGoods goods : delivery.getTotalOrderGoods()) {
            if (goods.getCheckStatus() != 2) {
                enabled = true;
            }
        }
        mCbGoodsStatus.setEnabled(enabled);
        mCbGoodsStatus.setChecked(delivery.getCheckStatus().getSelected());

        mTvGoodsName.setText(view.getContext().getString(R.string.telnevik_delivery_select_all));
    }

    public void setListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void performItemClick(boolean performItemClick) {
        if (performItemClick) {

            // The item view's bound click listener calls onGoodsClicked, so this behaves like a
            // user tap, including the disabled check.
            mViewGoodsItem.performClick();
        }
    }

    public void onGoodsClicked() {
        if (!mCbGoodsStatus.isEnabled()) {
            return;
        }

        // The new value is the flip of the checkbox, not of the delivery state. It is written to
        // both before the listener is called.
        boolean isChecked = mCbGoodsStatus.isChecked();

        mCbGoodsStatus.setChecked(!isChecked);

        delivery.getCheckStatus().setSelected(!isChecked);

        if (listener != null) {
            listener.onCheckedChanged(!isChecked);
        }
    }

    public void setChecked(boolean isChecked) {
        // Changes only the checkbox; the delivery's SelectState and the listener are left
        // untouched.
        mCbGoodsStatus.setChecked(isChecked);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

}
