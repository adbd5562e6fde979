/*
 * Shows the express-delivery packages of an order as a swipe-menu list, with a footer that adds or
 * removes packages. All package data lives in the presenter's delivery list, and ExpressAdapter
 * renders each Delivery from it. A click on a package's company row opens a logistics picker, and
 * a goods check change is spread to the other packages. setLogisticsList must supply companies
 * before the picker can open, and showDeliveries hands the delivery list to the adapter.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery.express;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Delivery;
import com.calderio.mother.manager.telnevik.transaction.entity.Logistics;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.GoodsViewHolder;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.base.DeliveryPageView;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.base.DeliveryPresenter;
import com.calderio.mother.manager.telnevik.transaction.order.dialog.LogisticsCompanyPickerDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class ExpressFragmentView extends DeliveryPageView {

  @BindView(R.id.recycler_view)
  SwipeMenuRecyclerView mRecyclerView;

  private ExpressAdapter adapter;
  private View deleteView;
  private List<Logistics> logisticsList;

  public ExpressFragmentView(View rootView, DeliveryPresenter presenter) {
    super(rootView, presenter);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(layoutManager);
    // Spaces package cards 10dp apart with a transparent divider colour.
    mRecyclerView.addItemDecoration(
        new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(ContextCompat.getColor(getContext(), R.color.transparent),
            ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(10.0F), -1));

    addFooter();

    adapter = new ExpressAdapter(getContext());
    mRecyclerView.setAdapter(adapter);

    initListeners();

    mRecyclerView.setFocusableInTouchMode(false);
  }

  /**
   * Inflates the add/delete footer and wires both buttons to the presenter. After each change the
   * adapter is told about the single affected row. The delete button is then shown only while more
   * than one package exists, so the last remaining package cannot be removed from here.
   */
  private void addFooter() {
    View footerView = LayoutInflater.from(getContext()).inflate(R.layout.mtelnevik_item_delivery_footer, mRecyclerView, false);
    deleteView = footerView.findViewById(R.id.tv_package_delete);
    deleteView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getPresenter().removePackage();
        // Reports the row at the new size: with 3 packages, removal leaves 2, so row 2 is reported
        // as removed.
        adapter.notifyItemRemoved(getPresenter().getDeliveries().size());
        deleteView.setVisibility(getPresenter().getDeliveries().size() > 1 ? View.VISIBLE : View.INVISIBLE);
      }
    });

    footerView.findViewById(R.id.tv_package_add).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getPresenter().addPackage();
        // With 2 packages before adding, the size becomes 3 and row 2, the last index, is reported
        // as inserted.
        adapter.notifyItemInserted(getPresenter().getDeliveries().size() - 1);
        deleteView.setVisibility(getPresenter().getDeliveries().size() > 1 ? View.VISIBLE : View.INVISIBLE);
      }
    });

    mRecyclerView.addFooterView(footerView);
  }

  /**
   * Company-row clicks open the picker for that package's position, and goods check changes arrive
   * with the position of the package they came from.
   */
  private void initListeners() {
    adapter.setItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        showLogisticsPicker(position);
      }
    });

    adapter.setGoodsCheckListener(new GoodsViewHolder.OnGoodsCheckedListener() {
      @Override public void onGoodsChecked(OrderGoods goods, int position) {
        syncGoodsCheckStatus(goods, position);
      }
    });
  }

  /**
   * Walks every package except the one the change came from and rewrites each goods entry that
   * equals the changed one. Example: goods checked (status 1) in package 0 become status 2 in
   * packages 1 and 2, and unchecking resets them to 0. The whole list is redrawn because several
   * packages may change.
   */
  @Override
  public void syncGoodsCheckStatus(OrderGoods goods, int currentPackagePosition) {
    int checkStatus = goods.getCheckStatus();
    for (int i = 0; i < getPresenter().getDeliveries().size(); i++) {
      Delivery delivery = getPresenter().getDeliveries().get(i);
      List<OrderGoods> orderGoodsList = delivery.getTotalOrderGoods();
      if (i != currentPackagePosition) {
        for (int j = 0; j < orderGoodsList.size(); j++) {
          OrderGoods orderGoods = orderGoodsList.get(j);
          if (orderGoods.equals(goods)) {
            // goods checked in one package become status 2 in the other packages, otherwise 0
            orderGoods.setCheckStatus(checkStatus == 1 ? 2 : 0);
          }
        }
      }
    }

    adapter.notifyDataSetChanged();
  }

  /**
   * Does nothing when no companies are loaded. The context must be a BaseActivity, whose fragment
   * manager shows the dialog. A null selection leaves the package unchanged; otherwise the package
   * at the clicked position gets the company, its getCom value as name and its getNo value as
   * code, and only that row is redrawn.
   */
  private void showLogisticsPicker(final int position) {
    if (logisticsList == null || logisticsList.isEmpty()) {
      return;
    }

    LogisticsCompanyPickerDialog.newInstance(logisticsList).setListener(new LogisticsCompanyPickerDialog.OnCompanySelectedListener() {
          @Override
          public void onCompanySelected(Logistics logistics) {
            if (logistics != null) {
              Delivery delivery = getPresenter().getDeliveries().get(position);
              delivery.setLogistics(logistics);
              delivery.setLogisticsName(logistics.getCom());
              delivery.setLogisticsCode(logistics.getNo());
              adapter.notifyItemChanged(position);
            }
          }
        }).show(((BaseActivity) getContext()).getSupportFragmentManager(),
        LogisticsCompanyPickerDialog.class.getSimpleName());
  }

  @Override
  public void showDeliveries(List<Delivery> deliveries) {
    adapter.setData(deliveries);
  }

  @Override
  public void setLogisticsList(List<Logistics> logisticsList) {
    this.logisticsList = logisticsList;
  }
}
