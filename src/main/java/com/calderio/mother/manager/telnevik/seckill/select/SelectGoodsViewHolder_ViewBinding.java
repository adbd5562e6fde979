/*
 * Connects SelectGoodsViewHolder's fields and its addSeckill method to views found in a row
 * layout, and undoes that link on unbind. The constructor looks up each view by id and type and
 * routes the add view's clicks to addSeckill. unbind clears the same fields and that click
 * listener, and it may run only once per binding.
 */
package com.calderio.mother.manager.telnevik.seckill.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class SelectGoodsViewHolder_ViewBinding implements Unbinder {
  private SelectGoodsViewHolder target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View viewSeckillAdd;

  @UiThread
  public SelectGoodsViewHolder_ViewBinding(final SelectGoodsViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails when the row is bound.
    target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'mIvGoodsCover'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_quantity, "field 'mTvGoodsTotalQuantity'", TextView.class);
    target.mTvGoodsSoldQuantitiy = Utils.findRequiredViewAsType(source, R.id.tv_goods_sold_quantity, "field 'mTvGoodsSoldQuantitiy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_seckill_add, "method 'addSeckill'");
    viewSeckillAdd = view;
    // The debouncing listener drops rapid repeated clicks before it calls addSeckill.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSeckill(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of repeating the
    // cleanup.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.mIvGoodsCover = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsTotalQuantity = null;
    target.mTvGoodsSoldQuantitiy = null;

    viewSeckillAdd.setOnClickListener(null);
    viewSeckillAdd = null;
  }
}
