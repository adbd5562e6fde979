/*
 * Connects VirtualCouponVerifyView to its layout. Each bound field is looked up in the source view
 * by id and cast to its type, and the verify button gets a click listener that calls
 * veriftyCoupon. Lookups throw if an id is missing or has the wrong type, naming the field or
 * method in the message. unbind reverses all of this, nulling every field and removing the
 * listener, and may run only once.
 */
package com.calderio.mother.manager.order.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class VirtualCouponVerifyView_ViewBinding implements Unbinder {
  private VirtualCouponVerifyView target;

  /**
   * The button is held here rather than in the target, so unbind can detach its listener.
   */
  private View verifyButton;

  @UiThread
  public VirtualCouponVerifyView_ViewBinding(VirtualCouponVerifyView target, View source) {
    this.target = target;

    target.mEtCouponNum = Utils.findRequiredViewAsType(source, R.id.edit_virtualcoupon_num, "field 'mEtCouponNum'", EditText.class);
    target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'mIvGoods'", ImageView.class);
    target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoods'", TextView.class);
    target.mTvGoodsAttribute = Utils.findRequiredViewAsType(source, R.id.tv_goods_attribute, "field 'mTvGoodsAttribute'", TextView.class);
    target.mTvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'mTvSalePrice'", TextView.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvGoodsCount'", TextView.class);
    target.mViewErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_virtualcoupon_error_msg, "field 'mViewErrorMsg'", TextView.class);
    // This lookup is untyped because the field is a plain View.
    target.mViewOderInfo = Utils.findRequiredView(source, R.id.view_order_info, "field 'mViewOderInfo'");
    target.mTvInvalidDate = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_valildtime, "field 'mTvInvalidDate'", TextView.class);
    target.mTvVirtualCode = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_couponnum, "field 'mTvVirtualCode'", TextView.class);
    target.mTvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_sn, "field 'mTvOrderCode'", TextView.class);
    target.mTvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_phone, "field 'mTvOrderPhone'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_promotion, "field 'mTvDiscount'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_goods_pieceprice, "field 'mTvOrderPrice'", TextView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_purchasenum, "field 'mTvOrderCount'", TextView.class);
    target.mTvOrderPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_goods_totalprice, "field 'mTvOrderPriceAll'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordertime, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_paytime, "field 'mTvOrderPayTime'", TextView.class);
    target.mTvOrderUseTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_usetime, "field 'mTvOrderUseTime'", TextView.class);
    // The description names the method instead of a field, since this view exists only to receive
    // the click.
    verifyButton = Utils.findRequiredView(source, R.id.btn_verify, "method 'veriftyCoupon'");
    // The debouncing listener guards against rapid repeated taps starting two verify chains at
    // once.
    verifyButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.veriftyCoupon();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VirtualCouponVerifyView target = this.target;
    // The target is nulled first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the view object no longer holds layout views after unbinding.
    target.mEtCouponNum = null;
    target.mTvBuyerName = null;
    target.mIvGoods = null;
    target.mTvGoods = null;
    target.mTvGoodsAttribute = null;
    target.mTvSalePrice = null;
    target.mTvGoodsCount = null;
    target.mViewErrorMsg = null;
    target.mViewOderInfo = null;
    target.mTvInvalidDate = null;
    target.mTvVirtualCode = null;
    target.mTvOrderCode = null;
    target.mTvOrderPhone = null;
    target.mTvDiscount = null;
    target.mTvOrderPrice = null;
    target.mTvOrderCount = null;
    target.mTvOrderPriceAll = null;
    target.mTvOrderTime = null;
    target.mTvOrderPayTime = null;
    target.mTvOrderUseTime = null;

    // The listener is removed before the reference is dropped, so the button stops referring to
    // the target through the anonymous listener.
    verifyButton.setOnClickListener(null);
    verifyButton = null;
  }
}
