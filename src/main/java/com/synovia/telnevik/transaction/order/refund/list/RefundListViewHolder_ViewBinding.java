/*
 * Connects a RefundListViewHolder to its item layout. It assigns the text, layout and button
 * fields from the source view, and routes clicks on the two buttons and on the order root to the
 * holder's handlers. Each clicked view is kept so unbind can detach its listener while clearing
 * the fields, and unbind throws if called twice.
 */
package com.synovia.telnevik.transaction.order.refund.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RefundListViewHolder_ViewBinding implements Unbinder {
  public RefundListViewHolder target;

  public View primaryBtnView;

  public View secondaryBtnView;

  public View orderRootView;

  @UiThread
  public RefundListViewHolder_ViewBinding(final RefundListViewHolder holder, View source) {
    target = holder;

    // Each lookup throws if the id is missing or the view has another type; the text names the
    // field and method for that error message.
    holder.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    holder.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    holder.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
    holder.mLayoutAction = Utils.findRequiredView(source, R.id.layout_bottom_action, "field 'mLayoutAction'");
    View view;
    // The button is looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_primary, "field 'mBtnPrimary' and method 'onPrimaryBtnClicked'");
    holder.mBtnPrimary = Utils.castView(view, R.id.btn_primary, "field 'mBtnPrimary'", Button.class);
    primaryBtnView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap runs onPrimaryBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        // holder is final so this anonymous listener can capture it.
        holder.onPrimaryBtnClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_secondary, "field 'mBtnSecondary' and method 'onSecondaryBtnClicked'");
    holder.mBtnSecondary = Utils.castView(view, R.id.btn_secondary, "field 'mBtnSecondary'", Button.class);
    secondaryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        holder.onSecondaryBtnClicked(source);
      }
    });
    // The root row has a click handler but no field, so orderRootView is the only reference unbind
    // can use to detach it.
    view = Utils.findRequiredView(source, R.id.layout_order_root, "method 'onItemClicked'");
    orderRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        holder.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNum = null;
    target.mTvOrderStatus = null;
    target.mLayoutGoodsRoot = null;
    target.mLayoutAction = null;
    target.mBtnPrimary = null;
    target.mBtnSecondary = null;

    // Removing the listeners drops the views' references to the holder through the captured
    // handlers.
    primaryBtnView.setOnClickListener(null);
    primaryBtnView = null;
    secondaryBtnView.setOnClickListener(null);
    secondaryBtnView = null;
    orderRootView.setOnClickListener(null);
    orderRootView = null;
  }
}
