/*
 * Wires IssueCouponView to its layout: it finds each required view by id, stores it in the
 * matching view field and connects the send button to onIssueClicke. unbind reverses this and can
 * run only once.
 */
package com.calderio.mother.manager.promotion.customer.issue.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class IssueCouponView_ViewBinding implements Unbinder {
  private IssueCouponView target;

  private View sureIssueView;

  @UiThread
  public IssueCouponView_ViewBinding(final IssueCouponView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is absent or the view has a
    // different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mTvCouponCount = Utils.findRequiredViewAsType(source, R.id.view_issue_storegift_tips, "field 'mTvCouponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure_issue, "method 'onIssueClicke'");
    sureIssueView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, which helps avoid
    // sending the same coupon twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIssueClicke();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueCouponView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTvCouponCount = null;

    // The listener is removed so the button no longer holds the view through the anonymous class.
    sureIssueView.setOnClickListener(null);
    sureIssueView = null;
  }
}
