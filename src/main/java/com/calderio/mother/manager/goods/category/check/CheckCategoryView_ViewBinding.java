/*
 * Binds CheckCategoryView's fields to views found by id in a source view, and routes clicks on the
 * goods row to onViewClick. unbind nulls every bound field and detaches that click listener. It
 * can succeed only once per binding.
 */
package com.calderio.mother.manager.goods.category.check;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CheckCategoryView_ViewBinding implements Unbinder {
  private CheckCategoryView target;

  private View viewCategoryGoods;

  @UiThread
  public CheckCategoryView_ViewBinding(final CheckCategoryView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, so each bound view must exist in the
    // inflated layout.
    target.mViewParent = Utils.findRequiredView(source, R.id.layout_parent_category, "field 'mViewParent'");
    view = Utils.findRequiredView(source, R.id.layout_category_goods, "field 'mViewGoods' and method 'onViewClick'");
    target.mViewGoods = view;
    // Kept separately so unbind can still remove the listener after the target's field is nulled.
    viewCategoryGoods = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap triggers
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvParent = Utils.findRequiredViewAsType(source, R.id.tv_parent_category_name, "field 'mTvParent'", TextView.class);
    target.mTvChild = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'mTvChild'", TextView.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_category_goods_count, "field 'mTvGoodsCount'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_category_enable, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCategoryView target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewParent = null;
    target.mViewGoods = null;
    target.mTvParent = null;
    target.mTvChild = null;
    target.mTvGoodsCount = null;
    target.mTvStatus = null;

    // Clearing the listener drops its captured reference to target.
    viewCategoryGoods.setOnClickListener(null);
    viewCategoryGoods = null;
  }
}
