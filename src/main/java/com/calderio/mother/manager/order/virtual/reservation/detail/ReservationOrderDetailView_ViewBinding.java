/*
 * Connects the eighteen annotated view fields of ReservationOrderDetailView to their views in a
 * layout, and releases them again. The constructor looks up each id under source and stores the
 * cast view in the target's field. unbind later sets every one of those fields back to null. The
 * target must be created first, and unbind can run once only.
 */
package com.calderio.mother.manager.order.virtual.reservation.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Implements ButterKnife's Unbinder. The caller keeps this object and calls unbind when the view
 * tree is no longer in use.
 */
public class ReservationOrderDetailView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value is what marks the bindings as already
   * cleared.
   */
  private ReservationOrderDetailView target;

  @UiThread
  public ReservationOrderDetailView_ViewBinding(ReservationOrderDetailView target, View source) {
    this.target = target;

    target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'mIvGoodsCover'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'mTvGoodsStatus'", TextView.class);
    target.mTvGoodsConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_consume_time, "field 'mTvGoodsConsumeTime'", TextView.class);
    target.mTvGoodsCardNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_cardnum, "field 'mTvGoodsCardNum'", TextView.class);
    target.mTvGoodsValidTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_valid_time, "field 'mTvGoodsValidTime'", TextView.class);
    // The id and field names differ here (recent goods cover versus recent reservation cover).
    // Keep this line in step with the @BindView annotation in the view class when either changes.
    target.mIvRecentReservationCover = Utils.findRequiredViewAsType(source, R.id.iv_recent_goods_cover, "field 'mIvRecentReservationCover'", ImageView.class);
    target.mTvRecentConsumeName = Utils.findRequiredViewAsType(source, R.id.tv_recent_consume_name, "field 'mTvRecentConsumeName'", TextView.class);
    // The order-status id feeds the field named for consume status.
    target.mTvRecentConsumeStatus = Utils.findRequiredViewAsType(source, R.id.tv_recent_order_status, "field 'mTvRecentConsumeStatus'", TextView.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
    target.mTvOrderInfoSn = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_sn, "field 'mTvOrderInfoSn'", TextView.class);
    target.mTvOrderInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_phone, "field 'mTvOrderInfoPhone'", TextView.class);
    target.mTvOrderInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_goods_pieceprice, "field 'mTvOrderInfoPrice'", TextView.class);
    target.mTvOrderInfoQuantity = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_purchasenum, "field 'mTvOrderInfoQuantity'", TextView.class);
    target.mTvOrderInfoTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_goods_totalprice, "field 'mTvOrderInfoTotalPrice'", TextView.class);
    target.mTvOrderInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_ordertime, "field 'mTvOrderInfoOrderTime'", TextView.class);
    target.mTvOrderInfoPayTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_paytime, "field 'mTvOrderInfoPayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationOrderDetailView target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so even if a later line failed, the object would
    // still count as unbound.
    this.target = null;

    // Setting the fields to null stops the view object from holding the layout's views after they
    // are released.
    target.mIvGoodsCover = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsStatus = null;
    target.mTvGoodsConsumeTime = null;
    target.mTvGoodsCardNum = null;
    target.mTvGoodsValidTime = null;
    target.mIvRecentReservationCover = null;
    target.mTvRecentConsumeName = null;
    target.mTvRecentConsumeStatus = null;
    target.mTvCardNum = null;
    target.mTvOrderInfoSn = null;
    target.mTvOrderInfoPhone = null;
    target.mTvOrderInfoPrice = null;
    target.mTvOrderInfoQuantity = null;
    target.mTvOrderInfoTotalPrice = null;
    target.mTvOrderInfoOrderTime = null;
    target.mTvOrderInfoPayTime = null;
  }
}
