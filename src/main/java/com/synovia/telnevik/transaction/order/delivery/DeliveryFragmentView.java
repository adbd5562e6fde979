/*
 * Builds the goods list for a delivery inside a LinearLayout: a select-all row at index 0, then
 * one row per order goods item. bindDeliveries clears the container and rebuilds both parts in
 * that order, so any code that reads child 0 or skips it relies on the select-all row being added
 * first. Toggling the select-all row pushes its state into every goods row through the row's view
 * tag. Each goods row change recounts the statuses in orderGoods and syncs the select-all box
 * back.
 */
package com.synovia.telnevik.transaction.order.delivery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.synovia.telnevik.transaction.entity.Delivery;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.calderio.mother.manager.R;

import app.order.delivery.DeliveryView;
import app.order.delivery.DeliveryListPresenter;

import java.util.List;

public class DeliveryFragmentView extends DeliveryListPresenter {

    /**
     * Filled by DeliveryFragmentView_ViewBinding, and must be bound before bindDeliveries runs.
     */
    public LinearLayout mLayoutGoodsRoot;

    public List<OrderGoods> orderGoods;

    public Delivery delivery;
    public AllGoodsViewHolder allGoodsViewHolder;

    public DeliveryFragmentView(View view, DeliveryView callback) {
        super(view, callback);
    }

    @Override
    public void bindDeliveries(List<Delivery> deliveries) {
        // Only the first delivery is shown, so the list must hold at least one entry or get(0)
        // throws. delivery is set before addAllGoodsItem, which passes it to the select-all
        // holder.
        delivery = deliveries.get(0);
        List<OrderGoods> goods = delivery.getTotalOrderGoods();

        // Clearing first keeps a rebind from stacking rows. The select-all row must then go in
        // before the goods rows so that it lands at index 0.
        mLayoutGoodsRoot.removeAllViews();
        addAllGoodsItem();
        addGoodsItems(goods);
    }

    @Override
    public void setEditable(boolean editEnable) {
        // Does nothing before the first bind, when no select-all row exists yet.
        if (allGoodsViewHolder != null) allGoodsViewHolder.performItemClick(editEnable);
    }

    public final void addAllGoodsItem() {
        Context context = getContext();
        View fillView = LayoutInflater.from(context).inflate(R.layout.telnevik_item_delivery_goods,
                mLayoutGoodsRoot, false);
        mLayoutGoodsRoot.addView(fillView);

        allGoodsViewHolder = new AllGoodsViewHolder(fillView, delivery);

        allGoodsViewHolder.setListener(new AllGoodsViewHolder.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                int count = mLayoutGoodsRoot.getChildCount();
                for (int j = 1; j < count; j++) { // 跳过第一行allGoods
                    View goodsView = mLayoutGoodsRoot.getChildAt(j);
                    // Rows are found through the tag that each GoodsViewHolder sets on its view.
                    // Rows already in the requested state are left alone by applyAllGoodsChecked.
                    Object viewHolder = goodsView.getTag();
                    if (viewHolder != null && viewHolder instanceof GoodsViewHolder) {
                        ((GoodsViewHolder) viewHolder).applyAllGoodsChecked(isChecked);
                    }
                }
            }
        });

    }

    /**
     * Reads the holder from the tag of child 0 rather than from the allGoodsViewHolder field.
     * Returns null when the container is empty or when child 0 carries no AllGoodsViewHolder tag.
     */
    public final AllGoodsViewHolder findAllGoodsViewHolder() {
        int count = mLayoutGoodsRoot.getChildCount();
        if (count > 0) {
            View view = mLayoutGoodsRoot.getChildAt(0);
            Object viewHolder = view.getTag();
            if (viewHolder != null && viewHolder instanceof AllGoodsViewHolder) {
                return (AllGoodsViewHolder) viewHolder;
            }
        }
        return null;
    }

    public final void addGoodsItems(List<OrderGoods> goods) {
        // Kept as the same list the rows bind to, so the status callback below counts the states
        // that the rows have just written.
        orderGoods = goods;
        for (int i = 0, length = goods.size(); i < length; i++) {

            Context context = getContext();

            View fillView = LayoutInflater.from(context).inflate(
                    R.layout.telnevik_item_delivery_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(fillView);

            GoodsViewHolder goodsViewHolder = new GoodsViewHolder(fillView);
            // Only the last row is told it is last, which hides its divider.
            goodsViewHolder.bind(goods.get(i), (i == (length - 1)));

            // Every row registers with position 0. The callback reads only the shared orderGoods
            // list.
            goodsViewHolder.setListener(new GoodsViewHolder.OnStatusChangedListener() {
                @Override
                public void onGoodsStatusChanged(OrderGoods goods, int position) {
                    int totalCount = orderGoods.size();
                    int checkedCount = 0;
                    int uncheckedCount = 0;
                    // Status 2 items count as neither checked nor unchecked. Example: statuses 1,
                    // 1, 2 give checkedCount 2 and uncheckedCount 0 against totalCount 3, so the
                    // select-all box is left unchanged. A mix of 0 and 1 also leaves it alone.
                    for (OrderGoods item : orderGoods) {
                        if (item.getCheckStatus() == 0) {
                            uncheckedCount++;
                        } else if (item.getCheckStatus() == 1) {
                            checkedCount++;
                        }
                    }

                    if (checkedCount == totalCount) {
                        AllGoodsViewHolder allGoodsViewHolder = findAllGoodsViewHolder();
                        if (allGoodsViewHolder != null) {
                            allGoodsViewHolder.setChecked(true);
                        }
                    }

                    if (uncheckedCount == totalCount) {
                        AllGoodsViewHolder allGoodsViewHolder = findAllGoodsViewHolder();
                        if (allGoodsViewHolder != null) {
                            allGoodsViewHolder.setChecked(false);
                        }
                    }
                }
            }, 0);
        }
    }
}
