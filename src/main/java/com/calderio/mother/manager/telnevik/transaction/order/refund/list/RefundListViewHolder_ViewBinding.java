/*
 * Connects RefundListViewHolder to its row layout. It finds the views for the six fields by id and
 * attaches click listeners on btn_primary, btn_secondary and layout_order_root that call
 * onPrimaryBtnClicked, onSecondaryBtnClicked and onItemClicked. The three clickable views are kept
 * so unbind can detach their listeners after nulling the holder's fields.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class RefundListViewHolder_ViewBinding implements Unbinder {
  private RefundListViewHolder target;

  /**
   * Held only so unbind can remove the listeners these views carry.
   */
  private View primaryButtonView;
  private View secondaryButtonView;
  private View orderRootView;

  @UiThread
  public RefundListViewHolder_ViewBinding(final RefundListViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
    target.mLayoutAction = Utils.findRequiredView(source, R.id.layout_bottom_action, "field 'mLayoutAction'");
    // One lookup serves both the field and the click binding; the description names both, so an
    // error for a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.btn_primary, "field 'mBtnPrimary' and method 'onPrimaryBtnClicked'");
    target.mBtnPrimary = Utils.castView(view, R.id.btn_primary, "field 'mBtnPrimary'", Button.class);
    primaryButtonView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPrimaryBtnClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_secondary, "field 'mBtnSecondary' and method 'onSecondaryBtnClicked'");
    target.mBtnSecondary = Utils.castView(view, R.id.btn_secondary, "field 'mBtnSecondary'", Button.class);
    secondaryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSecondaryBtnClicked(view);
      }
    });
    // The row root is not stored in a holder field; only its listener is set.
    view = Utils.findRequiredView(source, R.id.layout_order_root, "method 'onItemClicked'");
    orderRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundListViewHolder target = this.target;
    // After the first unbind the target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNum = null;
    target.mTvOrderStatus = null;
    target.mLayoutGoodsRoot = null;
    target.mLayoutAction = null;
    target.mBtnPrimary = null;
    target.mBtnSecondary = null;

    // Listeners are removed so these views stop referencing the holder once it is unbound.
    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
    secondaryButtonView.setOnClickListener(null);
    secondaryButtonView = null;
    orderRootView.setOnClickListener(null);
    orderRootView = null;
  }
}
