/*
 * Extends the parent goods-row binding with one click hookup. The constructor lets the parent bind
 * its fields first, then finds the required status button and gives it a debounced listener that
 * calls onGoodsStatusClicked. unbind undoes this once: it clears its own listener and reference,
 * then lets the parent unbind.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.detail;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.order.GoodsViewHolder_ViewBinding;

public class DetailGoodsViewHolder_ViewBinding extends GoodsViewHolder_ViewBinding {
  private DetailGoodsViewHolder target;

  private View goodsStatusView;

  @UiThread
  public DetailGoodsViewHolder_ViewBinding(final DetailGoodsViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if btn_goods_status is missing from source; the description string names the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_goods_status, "method 'onGoodsStatusClicked'");
    goodsStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoodsStatusClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DetailGoodsViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class's own listener is removed and its view reference dropped before super.unbind() runs.
    goodsStatusView.setOnClickListener(null);
    goodsStatusView = null;

    super.unbind();
  }
}
