/*
 * Presenter that owns the customer detail list. It sets up the recycler view, load-more footer and
 * pull-to-refresh, and binds detail and orders into a CustomerDetailAdapter. Every adapter click
 * is forwarded to the callback returned by getPresenter(), and destructive actions get a confirm
 * dialog first. The callback in turn drives this class through bindDetail, bindOrders, loadMore,
 * loadDetail and setRefreshing. mRecyclerView and mRefreshLayout are used right after super
 * returns, so they must already be set by then.
 */
package com.synovia.telnevik.store.customer.detail;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.store.entity.CustomerDetail;
import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import store.customerdetail.CustomerDetailPresenter;
import store.customerdetail.CustomerDetailAdapter;
import app.util.ScreenUtil;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import widget.common.LoadMoreView;

import java.util.List;

public class CustomerDetailView extends CustomerDetailPresenter {

  public CustomerDetailAdapter adapter;

  public SwipeRecyclerView mRecyclerView;
  public DefaultRefreshLayout mRefreshLayout;

  /**
   * The adapter must exist before initListeners registers its click handlers and before
   * setAdapter. The item-click lambda reads adapter only when a click happens, so registering it
   * earlier is harmless.
   */
  public CustomerDetailView(final Activity activity, store.customerdetail.CustomerDetailView callback) {
    super(activity, callback);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), 0, ScreenUtil.dpToPx(10.0F)));

    // One LoadMoreView serves both as the load-more indicator and as the list footer. Reaching the
    // end asks the callback for the next order page through showError.
    LoadMoreView loadMoreView = new LoadMoreView(getContext());
    mRecyclerView.setLoadMoreView(loadMoreView);
    mRecyclerView.addFooterView(loadMoreView);
    mRecyclerView.setLoadMoreListener(() -> getPresenter().showError());

    // A pull-to-refresh reloads the customer detail and restarts the orders at page 1.
    mRefreshLayout.setOnRefreshListener(() -> {
      getPresenter().showLoadingState();
      getPresenter().finishRefresh();
    });

    // Only items of view type 1 react to a plain click, and the raw adapter position goes to
    // showCoupon, which subtracts one.
    mRecyclerView.setOnItemClickListener((view, position) -> {
      int viewType = adapter.getItemViewType(position);

      if (viewType == 1) {
        getPresenter().showCoupon(position);
      }
    });

    adapter = new CustomerDetailAdapter(getContext());
    initListeners();
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public void bindDetail(CustomerDetail detail) {
    adapter.setDetail(detail);
  }

  @Override
  public void bindOrders(List<Order> orders) {
    adapter.setOrders(orders);
  }

  /**
   * Only switches the refresh indicator on. The data requests are made by the callback.
   */
  @Override
  public void loadMore() {
    mRefreshLayout.setRefreshing(true);
  }

  /**
   * Called after each detail or order response, success or failure, to switch the indicator off.
   */
  @Override
  public void loadDetail() {
    mRefreshLayout.setRefreshing(false);
  }

  @Override
  public void setRefreshing(boolean isEmpty, boolean isHasMore) {
    mRecyclerView.loadMoreFinish(isEmpty, isHasMore);
  }

  /**
   * Maps each header and order action of the adapter to a callback method, passing positions
   * through unchanged. Deleting a baby, closing an order and deleting an order each wait for a
   * Confirm in a dialog first. The others act immediately.
   */
  public final void initListeners() {
    adapter.setHeaderPhoneClick((view, position) -> getPresenter().hideLoadingState());
    adapter.setHeaderNoteClick((view, position) -> getPresenter().showEmptyState());
    adapter.setHeaderAvatarClick((view, position) -> getPresenter().hideRefreshing());
    adapter.setHeaderMoreClick((view, position) -> getPresenter().showRefreshing());
    adapter.setHeaderCallClick((view, position) -> getPresenter().hideEmptyState());
    adapter.setHeaderEditClick((view, position) -> getPresenter().showOrderStatus(position));
    // This confirmation dialog can be dismissed with Cancel, whose listener is null. Confirm
    // deletes the baby at this position through showOrderTotal.
    adapter.setHeaderTagClick((view, position) -> AlertDialog.newBuilder(getContext()).setTitle(R.string.title_dialog).setMessage(R.string.telnevik_customer_detail_delete_customer_message).setPositiveButton(R.string.confirm, (dialog, which) -> getPresenter().showOrderTotal(position)).setNegativeButton(R.string.cancel, null).show());

    adapter.setMaterialDetailClick((view, position) -> getPresenter().showBalance(position));
    adapter.setMaterialBuyClick((view, position) -> getPresenter().showPoints(position));
    adapter.setMaterialItemClick((view, position) -> {
      AlertDialog.newBuilder(getContext())
          .setCancelable(true)
          .setTitle(R.string.title_dialog)
          .setMessage(R.string.telnevik_order_dialog_message_close_order)
          .setPositiveButton(R.string.confirm, (dialog, which) -> getPresenter().showCustomerLevel(position))
          .setNegativeButton(R.string.cancel, (dialog, which) -> {
          })
          .show();
    });
    // A long press asks before deleting the order. Confirm calls showMaterialCount with the same
    // position the adapter reported.
    adapter.setMaterialLongClick((view, position) -> AlertDialog.newBuilder(getContext())
        .setCancelable(true)
        .setTitle(R.string.title_dialog)
        .setMessage(R.string.telnevik_order_dialog_message_delete_order)
        .setPositiveButton(R.string.confirm, (dialog, which) -> getPresenter().showMaterialCount(position))
        .setNegativeButton(R.string.cancel, (dialog, which) -> {

        })
        .show());
  }
}
