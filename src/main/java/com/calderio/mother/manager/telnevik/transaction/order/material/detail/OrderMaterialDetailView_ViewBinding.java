/*
 * Binds the detail view's fields to the layout and hooks up its two click handlers. The
 * constructor looks up each id in source and fails if one is missing or has the wrong type. It
 * keeps the two clickable views so their listeners can be removed later, and wraps each handler in
 * a debounced listener. unbind nulls every field and both listeners once; a second call throws.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class OrderMaterialDetailView_ViewBinding implements Unbinder {
  private OrderMaterialDetailView target;

  private View primaryButtonView;

  private View distributionGoodsView;

  @UiThread
  public OrderMaterialDetailView_ViewBinding(final OrderMaterialDetailView target,
                                             View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted description appears in that error.
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_status_des, "field 'mTvStatusDes'", TextView.class);
    target.mTvFreightStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_freight_status_des, "field 'mTvFreightStatusDes'", TextView.class);
    // mLayoutAddress and mLayoutBtnRoot are plain Views, so findRequiredView is enough and no cast
    // is checked.
    target.mLayoutAddress = Utils.findRequiredView(source, R.id.layout_address_root, "field 'mLayoutAddress'");
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_receiver_user, "field 'mTvUser'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
    target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", ViewGroup.class);
    target.mTvPostFee = Utils.findRequiredViewAsType(source, R.id.tv_post_fee, "field 'mTvPostFee'", TextView.class);
    target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'mTvTotalFee'", TextView.class);
    target.mTvInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_status, "field 'mTvInfoStatus'", TextView.class);
    target.mTvInfoSn = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordersn, "field 'mTvInfoSn'", TextView.class);
    target.mTvInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordertime, "field 'mTvInfoOrderTime'", TextView.class);
    target.mTvInfoShippingTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_shippingtime, "field 'mTvInfoShippingTime'", TextView.class);
    target.mTvInfoPayTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_paytime, "field 'mTvInfoPayTime'", TextView.class);
    target.mTvInfoRemarks = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_remarks, "field 'mTvInfoRemarks'", TextView.class);
    target.mLayoutBtnRoot = Utils.findRequiredView(source, R.id.layout_btn_root, "field 'mLayoutBtnRoot'");
    // This button backs both a field and a click method, so it is fetched once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_primary, "field 'mBtnPrimary' and method 'onPrimaryButtonClicked'");
    target.mBtnPrimary = Utils.castView(view, R.id.btn_primary, "field 'mBtnPrimary'", Button.class);
    // Kept so unbind can detach the listener after the target's fields are nulled.
    primaryButtonView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap opens at most one dialog or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrimaryButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_distribution_goods, "field 'mBtnCheckDistributionGoods' and method 'checkDistributionGoods'");
    target.mBtnCheckDistributionGoods = Utils.castView(view, R.id.btn_check_distribution_goods, "field 'mBtnCheckDistributionGoods'", Button.class);
    distributionGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkDistributionGoods();
      }
    });
    // The logistics container is looked up last but, like the rest, must exist or construction
    // fails.
    target.mLogisticsRootView = Utils.findRequiredViewAsType(source, R.id.view_logistics_root, "field 'mLogisticsRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMaterialDetailView target = this.target;
    // Target is cleared before anything else, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every view field is null, so showOrder and the click handlers must not run
    // after unbind.
    target.mIvStatus = null;
    target.mTvStatus = null;
    target.mTvStatusDes = null;
    target.mTvFreightStatusDes = null;
    target.mLayoutAddress = null;
    target.mTvUser = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvBuyerName = null;
    target.mLayoutGoodsRoot = null;
    target.mTvPostFee = null;
    target.mTvTotalFee = null;
    target.mTvInfoStatus = null;
    target.mTvInfoSn = null;
    target.mTvInfoOrderTime = null;
    target.mTvInfoShippingTime = null;
    target.mTvInfoPayTime = null;
    target.mTvInfoRemarks = null;
    target.mLayoutBtnRoot = null;
    target.mBtnPrimary = null;
    target.mBtnCheckDistributionGoods = null;
    target.mLogisticsRootView = null;

    // Removing the listeners breaks the link from each view back to the target through the
    // anonymous listener classes.
    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
    distributionGoodsView.setOnClickListener(null);
    distributionGoodsView = null;
  }
}
