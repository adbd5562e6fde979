/*
 * Attaches a SeckillGoodsViewHolder to its row layout. It assigns the five display fields. For
 * share, cancel and setting it finds the view, stores it on the holder and in a local field, and
 * attaches a debouncing listener that calls the matching holder method. unbind clears every holder
 * field and then detaches the three listeners through the local copies.
 */
package com.calderio.mother.manager.telnevik.seckill.goodslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class SeckillGoodsViewHolder_ViewBinding implements Unbinder {
  private SeckillGoodsViewHolder target;

  /**
   * Local copies let unbind remove listeners after it has already nulled the holder's fields.
   */
  private View viewSeckillShare;

  private View viewSeckillCancel;

  private View viewSeckillSetting;

  @UiThread
  public SeckillGoodsViewHolder_ViewBinding(final SeckillGoodsViewHolder target, View source) {
    this.target = target;

    View view;
    target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'mIvGoodsCover'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_quantity, "field 'mTvGoodsTotalQuantity'", TextView.class);
    target.mTvGoodsSoldQuantitiy = Utils.findRequiredViewAsType(source, R.id.tv_goods_sold_quantity, "field 'mTvGoodsSoldQuantitiy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_seckill_share, "field 'mViewSeckillShare' and method 'shareSeckill'");
    target.mViewSeckillShare = view;
    viewSeckillShare = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap triggers the share only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSeckill(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_seckill_cancel, "field 'mViewSeckillCancel' and method 'cancelSeckill'");
    target.mViewSeckillCancel = view;
    viewSeckillCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSeckill(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_seckill_setting, "field 'mBtnSeckillSetting' and method 'settingSeckill'");
    // castView throws, naming the field, if the view found under this id is not a Button.
    target.mBtnSeckillSetting = Utils.castView(view, R.id.view_seckill_setting, "field 'mBtnSeckillSetting'", Button.class);
    viewSeckillSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingSeckill(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillGoodsViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoodsCover = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsTotalQuantity = null;
    target.mTvGoodsSoldQuantitiy = null;
    target.mViewSeckillShare = null;
    target.mViewSeckillCancel = null;
    target.mBtnSeckillSetting = null;

    // Uses the local view references, since the holder's fields were nulled just above.
    viewSeckillShare.setOnClickListener(null);
    viewSeckillShare = null;
    viewSeckillCancel.setOnClickListener(null);
    viewSeckillCancel = null;
    viewSeckillSetting.setOnClickListener(null);
    viewSeckillSetting = null;
  }
}
