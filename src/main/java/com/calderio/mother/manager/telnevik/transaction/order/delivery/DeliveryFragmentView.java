/*
 * Shows a delivery's goods as a vertical list: a select-all row on top, then one checkable row per
 * goods item, all inflated from the same item layout into mLayoutGoodsRoot. Only the first
 * delivery passed to setDeliveries is shown. Select-all reaches the rows through the
 * GoodsViewHolder that each row stores as its view tag, and a clickable header toggles the list's
 * visibility.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Delivery;
import com.synovia.telnevik.transaction.entity.OrderGoods;

import java.util.List;

public class DeliveryFragmentView extends DeliveryContract.BaseDeliveryFragmentView {

    @BindView(R.id.layout_goods_root)
    LinearLayout mLayoutGoodsRoot;
    private Delivery delivery;

    public DeliveryFragmentView(View view, DeliveryContract.DeliveryFragmentPresenter presenter) {
        super(view, presenter);
    }

    @Override
    public void setDeliveries(List<Delivery> deliveries) {
        // Throws IndexOutOfBoundsException on an empty list, so the caller must pass at least one
        // delivery.
        delivery = deliveries.get(0);
        List<OrderGoods> totalOrderGoods = delivery.getTotalOrderGoods();

        // Clearing first lets setDeliveries run again without stacking duplicate rows.
        mLayoutGoodsRoot.removeAllViews();

        // Must run before addGoodsViews, because the select-all listener starts at child 1 and
        // treats child 0 as this row.
        addAllGoodsRow();
        addGoodsViews(totalOrderGoods);
    }

    private void addGoodsViews(List<OrderGoods> list) {
        for (int i = 0; i < list.size(); i++) {
            View goodsView = LayoutInflater.from(getContext())
                    .inflate(R.layout.mtelnevik_item_delivery_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(goodsView);
            // The delivery package's GoodsViewHolder tags the row view with itself, which is how
            // onAllChecked finds it; no per-row listener is set here.
            new GoodsViewHolder(goodsView).bind(list.get(i));
        }
    }

    private void addAllGoodsRow() {
        View goodsView = LayoutInflater.from(getContext())
                .inflate(R.layout.mtelnevik_item_delivery_goods, mLayoutGoodsRoot, false);
        mLayoutGoodsRoot.addView(goodsView);
        new AllGoodsViewHolder(goodsView, delivery)
                .setListener(new AllGoodsViewHolder.OnAllCheckedListener() {
                    @Override
                    public void onAllChecked(boolean allChecked) {
                        int childCount = mLayoutGoodsRoot.getChildCount();
                        // child 0 is the select-all row
                        for (int i = 1; i < childCount; i++) {
                            View child = mLayoutGoodsRoot.getChildAt(i);
                            Object tag = child.getTag();
                            if (tag != null && tag instanceof GoodsViewHolder) {
                                GoodsViewHolder holder = (GoodsViewHolder) tag;
                                holder.setChecked(allChecked);
                            }
                        }
                    }
                });
    }


    @OnClick
    public void resizeGoodsPanel() {
        mLayoutGoodsRoot.setVisibility(mLayoutGoodsRoot.getVisibility() == View.VISIBLE ?
                View.GONE : View.VISIBLE);
    }
}
