/*
 * Binds RefundDetailView's fields to the views of its layout, wires three clicks, and undoes all
 * of it in unbind. The constructor looks each id up in the source view and stores the view in the
 * matching field of the target. The refund introduction row calls checkRefundHistory, and both
 * footer buttons call onFooterActionClicked with the tapped view, so the target tells them apart
 * by that view. unbind nulls the fields and listeners and may run only once.
 */
package com.calderio.mother.manager.order.refund.detail;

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

/**
 * Butter Knife's binding of RefundDetailView (the generated class was missing): the views its
 * fields name and the clicks of the refund introduction and the two footer buttons.
 */
public class RefundDetailView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already undone.
   */
  private RefundDetailView target;

  /**
   * Kept, with the two button fields below, so unbind can still remove their listeners after the
   * target's fields are nulled.
   */
  private View viewRefundIntroduce;

  private View viewBtnAider;

  private View viewBtnPrimary;

  /**
   * Must be built on the main thread, since it reads and changes views.
   */
  @UiThread
  public RefundDetailView_ViewBinding(final RefundDetailView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from source
    // or the view has another type, so a layout change fails at binding instead of later.
    target.mViewRootLayout = Utils.findRequiredViewAsType(source, R.id.view_root_layout, "field 'mViewRootLayout'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'mTvStatusDesc'", TextView.class);
    target.mTvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'mTvRefundMoney'", TextView.class);
    target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
    target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
    target.mBtnPrimary = Utils.findRequiredViewAsType(source, R.id.btn_primary, "field 'mBtnPrimary'", Button.class);
    target.mViewRefundIntroduce = Utils.findRequiredViewAsType(source, R.id.view_refund_introduce, "field 'mViewRefundIntroduce'", View.class);
    target.mTvInfoOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_info_order_status, "field 'mTvInfoOrderStatus'", TextView.class);
    target.mTvInfoRefundPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_info_refund_pay_money, "field 'mTvInfoRefundPayMoney'", TextView.class);
    target.mTvInfoRefundOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_info_refund_order_sn, "field 'mTvInfoRefundOrderSn'", TextView.class);
    target.mTvInfoRefundPromotion = Utils.findRequiredViewAsType(source, R.id.tv_info_refund_promotion, "field 'mTvInfoRefundPromotion'", TextView.class);
    target.mTvInfoRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_info_refund_money, "field 'mTvInfoRefundMoney'", TextView.class);
    target.mTvInfoRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_info_refund_reason, "field 'mTvInfoRefundReason'", TextView.class);
    target.mTvInfoRefundDesc = Utils.findRequiredViewAsType(source, R.id.tv_info_refund_desc, "field 'mTvInfoRefundDesc'", TextView.class);
    target.mTvInfoRefundSn = Utils.findRequiredViewAsType(source, R.id.tv_info_refund_sn, "field 'mTvInfoRefundSn'", TextView.class);
    target.mTvInfoRefundDate = Utils.findRequiredViewAsType(source, R.id.tv_info_refund_date, "field 'mTvInfoRefundDate'", TextView.class);
    // Uses the view just stored in the field instead of a second lookup.
    viewRefundIntroduce = target.mViewRefundIntroduce;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main
    // thread's next pass, so a double tap calls checkRefundHistory once.
    viewRefundIntroduce.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkRefundHistory();
      }
    });
    // btn_aider has no field on the target, so it is looked up only to attach its click.
    viewBtnAider = Utils.findRequiredView(source, R.id.btn_aider, "method 'onFooterActionClicked'");
    viewBtnAider.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFooterActionClicked(p0);
      }
    });
    // The primary button reuses mBtnPrimary and goes to the same handler as the aider button.
    viewBtnPrimary = target.mBtnPrimary;
    viewBtnPrimary.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFooterActionClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while the target's views are still reached
    // below.
    RefundDetailView target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the target outlive its views without holding on to them.
    target.mViewRootLayout = null;
    target.mTvStatus = null;
    target.mTvStatusDesc = null;
    target.mTvRefundMoney = null;
    target.mTvBuyerName = null;
    target.mLayoutGoodsRoot = null;
    target.mBtnPrimary = null;
    target.mViewRefundIntroduce = null;
    target.mTvInfoOrderStatus = null;
    target.mTvInfoRefundPayMoney = null;
    target.mTvInfoRefundOrderSn = null;
    target.mTvInfoRefundPromotion = null;
    target.mTvInfoRefundMoney = null;
    target.mTvInfoRefundReason = null;
    target.mTvInfoRefundDesc = null;
    target.mTvInfoRefundSn = null;
    target.mTvInfoRefundDate = null;

    // The listeners capture target, so removing them drops each view's reference to it.
    viewRefundIntroduce.setOnClickListener(null);
    viewRefundIntroduce = null;
    viewBtnAider.setOnClickListener(null);
    viewBtnAider = null;
    viewBtnPrimary.setOnClickListener(null);
    viewBtnPrimary = null;
  }
}
