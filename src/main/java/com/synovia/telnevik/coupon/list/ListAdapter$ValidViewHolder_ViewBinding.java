/*
 * Connects a ListAdapter.ValidViewHolder to its inflated item view, the same way as the invalid
 * holder's binding except that the button is btn_share: five TextViews go into the holder's fields
 * and clicks on btn_share and layout_root reach onClickView.
 */
package com.synovia.telnevik.coupon.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ListAdapter$ValidViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null marks the binding as released.
   */
  private ListAdapter.ValidViewHolder target;

  private View btnShare;

  private View layoutRoot;

  @UiThread
  public ListAdapter$ValidViewHolder_ViewBinding(final ListAdapter.ValidViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each id must exist in the valid-row layout as a TextView, else the lookup throws
    // IllegalStateException naming the quoted field.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The view is kept in a field so unbind() can detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClickView'");
    btnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickView picks the share listener or the row listener from the clicked view's id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_root, "method 'onClickView'");
    layoutRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAdapter.ValidViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mTvLimit = null;
    target.mTvName = null;
    target.mTvType = null;
    target.mTvTime = null;

    // Clearing the listeners drops the anonymous classes' reference to the holder.
    btnShare.setOnClickListener(null);
    btnShare = null;
    layoutRoot.setOnClickListener(null);
    layoutRoot = null;
  }
}
