/*
 * Connects ConfirmedDataView's six public view fields to the views with matching ids under a
 * source view, and sets them back to null on unbind. The constructor fills the fields, and unbind
 * succeeds only once for each binding.
 */
package com.synovia.telnevik.cytaro.platform.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ConfirmedDataView_ViewBinding implements Unbinder {
  public ConfirmedDataView target;

  @UiThread
  public ConfirmedDataView_ViewBinding(ConfirmedDataView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field from the string when the id is absent or
    // the view is not of the given class. A layout missing one of these ids therefore fails here
    // and not at first use.
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvProductTotalSales = Utils.findRequiredViewAsType(source, R.id.tv_product_total_sales, "field 'mTvProductTotalSales'", TextView.class);
    target.mTvPersonBuyOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_person_buy_order_num, "field 'mTvPersonBuyOrderNum'", TextView.class);
    target.mTvOrderNumNewCustomers = Utils.findRequiredViewAsType(source, R.id.tv_order_num_new_customers, "field 'mTvOrderNumNewCustomers'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmedDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the check above and throws
    // instead of running again.
    this.target = null;

    target.mTvSales = null;
    target.mTvOrderNum = null;
    target.mTvProductTotalSales = null;
    target.mTvPersonBuyOrderNum = null;
    target.mTvOrderNumNewCustomers = null;
    target.mRefreshLayout = null;
  }
}
