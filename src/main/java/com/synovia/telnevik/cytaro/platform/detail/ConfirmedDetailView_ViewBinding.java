/*
 * Connects ConfirmedDetailView's fields to views under a source view by id and routes clicks on
 * tv_view_all to its onViewClickListener. unbind undoes both. viewAllView is kept so that unbind
 * can remove the click listener set here.
 */
package com.synovia.telnevik.cytaro.platform.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConfirmedDetailView_ViewBinding implements Unbinder {
  public ConfirmedDetailView target;

  public View viewAllView;

  @UiThread
  public ConfirmedDetailView_ViewBinding(final ConfirmedDetailView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerViewLiveProduct = Utils.findRequiredViewAsType(source, R.id.recycler_view_live_product, "field 'mRecyclerViewLiveProduct'", SwipeRecyclerView.class);
    target.mRecyclerViewSelfSaleProduct = Utils.findRequiredViewAsType(source, R.id.recycler_view_self_sale_product, "field 'mRecyclerViewSelfSaleProduct'", SwipeRecyclerView.class);
    target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mTvActivityName'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    // mTvEndTime is bound to tv_activity_end_time, an id that does not follow the field's name.
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvExpectedLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_expected_live_time, "field 'mTvExpectedLiveTime'", TextView.class);
    target.mTvLiveProductNum = Utils.findRequiredViewAsType(source, R.id.tv_live_product_num, "field 'mTvLiveProductNum'", TextView.class);
    // findRequiredView does no type check because the field is a plain View.
    target.mLayoutSelfProduct = Utils.findRequiredView(source, R.id.layout_self_product, "field 'mLayoutSelfProduct'");
    viewAllView = Utils.findRequiredView(source, R.id.tv_view_all, "method 'onViewClickListener'");
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap calls onViewClickListener once.
    viewAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickListener(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmedDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerViewLiveProduct = null;
    target.mRecyclerViewSelfSaleProduct = null;
    target.mTvActivityName = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvExpectedLiveTime = null;
    target.mTvLiveProductNum = null;
    target.mLayoutSelfProduct = null;

    // Removing the listener stops a later click from reaching the cleared target.
    viewAllView.setOnClickListener(null);
    viewAllView = null;
  }
}
