/*
 * Finds the row's views by ID and assigns them to the holder's fields, throwing at construction if
 * one is missing or has the wrong type. It also sets click listeners on the primary button and the
 * row root, which call onPrimaryBtnClicked and onItemClicked. Both clicked views are kept so
 * unbind can remove their listeners after clearing the holder's fields.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.list;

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

public class MaterialListViewHolder_ViewBinding implements Unbinder {
  private MaterialListViewHolder target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View primaryButtonView;

  private View itemView;

  @UiThread
  public MaterialListViewHolder_ViewBinding(final MaterialListViewHolder target, View source) {
    this.target = target;

    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    View view;
    // Looked up as a plain View first, so one reference serves both the cast field and the click
    // listener; the error message names both uses.
    view = Utils.findRequiredView(source, R.id.btn_primary, "field 'mBtnPrimary' and method 'onPrimaryBtnClicked'");
    target.mBtnPrimary = Utils.castView(view, R.id.btn_primary, "field 'mBtnPrimary'", Button.class);
    primaryButtonView = view;
    // A debouncing listener, so a quick double tap runs the handler once instead of opening two
    // screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrimaryBtnClicked(v);
      }
    });
    target.mTvOrderLabelMiao = Utils.findRequiredViewAsType(source, R.id.tv_order_label_miao, "field 'mTvOrderLabelMiao'", TextView.class);
    target.mTvOrderLabelStar = Utils.findRequiredViewAsType(source, R.id.tv_order_label_star, "field 'mTvOrderLabelStar'", TextView.class);
    // The row root only gets a listener; no holder field stores it.
    view = Utils.findRequiredView(source, R.id.layout_order_root, "method 'onItemClicked'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialListViewHolder target = this.target;
    // target is set to null first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNum = null;
    target.mTvOrderStatus = null;
    target.mLayoutGoodsRoot = null;
    target.mTvAllPrice = null;
    target.mBtnPrimary = null;
    target.mTvOrderLabelMiao = null;
    target.mTvOrderLabelStar = null;

    // Removing the listeners drops the views' references back to the holder.
    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
