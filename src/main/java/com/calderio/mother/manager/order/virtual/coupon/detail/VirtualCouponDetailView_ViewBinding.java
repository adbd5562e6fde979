/*
 * Wires a VirtualCouponDetailView to the views under a root view. Each annotated field is looked
 * up by id and cast to its type, and the primary button also gets a click listener that calls
 * onPrimaryClicke. unbind reverses this by clearing every field and removing the listener, and it
 * can run only once.
 */
package com.calderio.mother.manager.order.virtual.coupon.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class VirtualCouponDetailView_ViewBinding implements Unbinder {
  private VirtualCouponDetailView target;

  /**
   * Kept only so that unbind can detach the click listener from the same view instance.
   */
  private View primaryView;

  @UiThread
  public VirtualCouponDetailView_ViewBinding(final VirtualCouponDetailView target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws, and the quoted text
    // names the field in that error.
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
    target.mTvGoodsDes = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'mTvGoodsDes'", TextView.class);
    target.mTvInvalidDate = Utils.findRequiredViewAsType(source, R.id.tv_invalid_date, "field 'mTvInvalidDate'", TextView.class);
    target.mTvVirtualCode = Utils.findRequiredViewAsType(source, R.id.tv_virtual_code, "field 'mTvVirtualCode'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_virtual_status, "field 'mTvStatus'", TextView.class);
    target.mTvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_sn, "field 'mTvOrderCode'", TextView.class);
    target.mTvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_phone, "field 'mTvOrderPhone'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_goods_pieceprice, "field 'mTvOrderPrice'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_promotion, "field 'mTvDiscount'", TextView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_purchasenum, "field 'mTvOrderCount'", TextView.class);
    target.mTvOrderPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_goods_totalprice, "field 'mTvOrderPriceAll'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordertime, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_paytime, "field 'mTvOrderPayTime'", TextView.class);
    target.mTvOrderUseTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_usetime, "field 'mTvOrderUseTime'", TextView.class);
    // The button root is bound as a plain View, so no cast is needed.
    target.mLayoutBtnRoot = Utils.findRequiredView(source, R.id.layout_button_root, "field 'mLayoutBtnRoot'");
    target.mBtnAider = Utils.findRequiredViewAsType(source, R.id.btn_aider, "field 'mBtnAider'", Button.class);
    View view;
    // One lookup serves both the field and the click method, so its error text names both;
    // castView then checks the Button type separately.
    view = Utils.findRequiredView(source, R.id.btn_primary, "field 'mBtnPrimary' and method 'onPrimaryClicke'");
    target.mBtnPrimary = Utils.castView(view, R.id.btn_primary, "field 'mBtnPrimary'", Button.class);
    primaryView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so one
    // quick double tap does not run onPrimaryClicke twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPrimaryClicke();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VirtualCouponDetailView target = this.target;
    // Clearing target first makes a second call fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the detail view's references to the bound views.
    target.mIvGoods = null;
    target.mTvGoods = null;
    target.mTvGoodsDes = null;
    target.mTvInvalidDate = null;
    target.mTvVirtualCode = null;
    target.mTvStatus = null;
    target.mTvOrderCode = null;
    target.mTvOrderPhone = null;
    target.mTvOrderPrice = null;
    target.mTvDiscount = null;
    target.mTvOrderCount = null;
    target.mTvOrderPriceAll = null;
    target.mTvOrderTime = null;
    target.mTvOrderPayTime = null;
    target.mTvOrderUseTime = null;
    target.mLayoutBtnRoot = null;
    target.mBtnAider = null;
    target.mBtnPrimary = null;

    // The listener captured target, so removing it stops clicks from reaching the detail view
    // after unbind.
    primaryView.setOnClickListener(null);
    primaryView = null;
  }
}
