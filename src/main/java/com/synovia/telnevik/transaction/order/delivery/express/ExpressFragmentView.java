/*
 * Drives the express-delivery form: a swipe recycler list with one card per delivery, plus a
 * footer whose buttons add a delivery or remove the last one through the presenter. The presenter
 * owns the delivery list, and this class only tells the adapter which rows changed after each
 * presenter call. Card clicks come back here through listeners set in bindListeners. Choosing a
 * company opens a picker over the list given to bindLogistics. Toggling goods in one card is
 * copied into the other cards by bindGoods.
 */
package com.synovia.telnevik.transaction.order.delivery.express;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.BaseActivity;
import app.order.delivery.DeliveryFormPresenter;
import app.order.delivery.DeliveryFormView;
import app.order.delivery.express.ExpressAdapter;

import butterknife.BindView;

import com.synovia.telnevik.transaction.entity.Delivery;
import com.synovia.telnevik.transaction.entity.Logistics;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.synovia.telnevik.transaction.order.dialog.LogisticsCompanyPickerDialog;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

/**
 * 快递发货
 */
public class ExpressFragmentView extends DeliveryFormPresenter {

    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;
    public ExpressAdapter adapter;
    public View deleteView;
    public List<Logistics> logisticsList;

    public ExpressFragmentView(View rootView, DeliveryFormView view) {
        super(rootView, view);

        // mRecyclerView is used right after super returns, so the base constructor must already
        // have bound it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(
                new DefaultItemDecoration(getColor(R.color.transparent), spacing, spacing));
        // The footer's click handlers read adapter only when clicked, so adding the footer before
        // the adapter exists works; bindListeners, by contrast, must come after the adapter is
        // created.
        addFooter();
        adapter = new ExpressAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        bindListeners();
        mRecyclerView.setFocusableInTouchMode(false);
    }

    public final void showLogisticsPicker(final int position) {
        // Does nothing until bindLogistics has supplied a non-empty list.
        if (logisticsList == null || logisticsList.isEmpty()) {
            return;
        }
        LogisticsCompanyPickerDialog dialog = LogisticsCompanyPickerDialog.newInstance(logisticsList);
        // position is fixed when the picker opens. A null choice leaves the delivery untouched;
        // otherwise the object, name and code are copied in and only that row is redrawn.
        dialog.setListener(logistics -> {
            if (logistics == null) {
                return;
            }
            Delivery delivery = getPresenter().getDeliveries().get(position);
            delivery.setLogistics(logistics);
            delivery.setLogisticsName(logistics.getCom());
            delivery.setLogisticsCode(logistics.getNo());
            adapter.notifyItemChanged(position);
        });
        // Assumes the view's context is a BaseActivity; any other context throws
        // ClassCastException here.
        dialog.show(((BaseActivity) getContext()).getSupportFragmentManager(),
                LogisticsCompanyPickerDialog.class.getSimpleName());
    }

    public final void addFooter() {
        View footView = LayoutInflater.from(getContext())
                .inflate(R.layout.telnevik_item_delivery_footer, mRecyclerView, false);
        deleteView = footView.findViewById(R.id.tv_package_delete);
        deleteView.setOnClickListener(v -> {
            getPresenter().removeLastDelivery();
            // After removal the size equals the old last index: three deliveries drop to two, and
            // row 2 is reported removed.
            adapter.notifyItemRemoved(getPresenter().getDeliveries().size());
            // Delete stays visible only while more than one delivery remains, so the list cannot
            // be emptied from this button.
            deleteView.setVisibility(getPresenter().getDeliveries().size() > 1 ? View.VISIBLE : View.INVISIBLE);
        });
        footView.findViewById(R.id.tv_package_add).setOnClickListener(v -> {
            getPresenter().addDelivery();
            // The new delivery is appended, so with three now present, row 2 is the insert.
            adapter.notifyItemInserted(getPresenter().getDeliveries().size() - 1);
            deleteView.setVisibility(getPresenter().getDeliveries().size() > 1 ? View.VISIBLE : View.INVISIBLE);
        });
        mRecyclerView.addFooterView(footView);
    }

    public final void bindListeners() {
        adapter.setListener((v, position) -> showLogisticsPicker(position));
        adapter.setGoodsListener(this::bindGoods);
    }

    @Override
    public void bindGoods(OrderGoods goods, int deliveryPosition) {
        // 同步其他方案中和这个商品相同的商品的状态
        int status = goods.getCheckStatus();
        // Goods equal to the toggled one in every other delivery get status 2 when it became 1,
        // otherwise 0. For example, checking an item in delivery 0 sets its copies in deliveries 1
        // and 2 to 2. The toggled goods' own delivery is skipped.
        for (int i = 0; i < getPresenter().getDeliveries().size(); i++) {
            List<OrderGoods> list = getPresenter().getDeliveries().get(i).getTotalOrderGoods();
            if (i != deliveryPosition) {
                for (int index = 0; index < list.size(); index++) {
                    OrderGoods og = list.get(index);
                    if (og.equals(goods)) {
                        og.setCheckStatus(status == 1 ? 2 : 0);
                    }
                }
            }
        }
        // Several cards may have changed, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindLogistics(List<Logistics> logistics) {
        // Only stored here; showLogisticsPicker reads it when a picker is opened.
        this.logisticsList = logistics;
    }

    @Override
    public void bindDeliveries(List<Delivery> deliveries) {
        adapter.setDeliveries(deliveries);
    }
}
