/*
 * Connects a ListAdapter.InvalidViewHolder to its inflated item view: the constructor copies five
 * TextViews into the holder's fields and sends clicks on btn_create and layout_root to the
 * holder's onClickView, and unbind() reverses that at most once.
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

public class ListAdapter$InvalidViewHolder_ViewBinding implements Unbinder {
  private ListAdapter.InvalidViewHolder target;

  private View btnCreate;

  private View layoutRoot;

  @UiThread
  public ListAdapter$InvalidViewHolder_ViewBinding(final ListAdapter.InvalidViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the text given, if the id is missing or
    // the view is not a TextView, so a layout mismatch fails when the row is created.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The view is kept in a field so unbind() can detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'onClickView'");
    btnCreate = view;
    // Both views share the holder's onClickView, which tells them apart by view id; the debouncing
    // base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    ListAdapter.InvalidViewHolder target = this.target;
    // target doubles as the bound flag: it is null after the first unbind(), so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mTvLimit = null;
    target.mTvName = null;
    target.mTvType = null;
    target.mTvTime = null;

    btnCreate.setOnClickListener(null);
    btnCreate = null;
    layoutRoot.setOnClickListener(null);
    layoutRoot = null;
  }
}
