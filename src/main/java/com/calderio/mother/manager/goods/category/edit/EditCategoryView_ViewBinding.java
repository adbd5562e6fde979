/*
 * Binds EditCategoryView's fields to views found by id in a source view, and routes clicks on the
 * goods row to onViewClick. unbind nulls every bound field and detaches that click listener. It
 * can succeed only once per binding.
 */
package com.calderio.mother.manager.goods.category.edit;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class EditCategoryView_ViewBinding implements Unbinder {
  private EditCategoryView target;

  private View viewCategoryGoods;

  @UiThread
  public EditCategoryView_ViewBinding(final EditCategoryView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the requested type.
    target.mInputName = Utils.findRequiredViewAsType(source, R.id.layout_category_name, "field 'mInputName'", TextInputLayout.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_category_name, "field 'mEditName'", EditText.class);
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_show_category, "field 'mSwitchCompat'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.layout_category_goods, "field 'mLayoutGoods' and method 'onViewClick'");
    target.mLayoutGoods = view;
    // Kept separately so unbind can still remove the listener after the target's field is nulled.
    viewCategoryGoods = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap opens the selector
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_category_goods_count, "field 'mTvGoodsCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCategoryView target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputName = null;
    target.mEditName = null;
    target.mSwitchCompat = null;
    target.mLayoutGoods = null;
    target.mTvGoodsCount = null;

    // Clearing the listener drops its captured reference to target.
    viewCategoryGoods.setOnClickListener(null);
    viewCategoryGoods = null;
  }
}
