/*
 * Binds AddCategoryView's fields to views in its layout by id and wires the parent and goods rows
 * to onViewClicked through debouncing click listeners. Both clickable views are also held in
 * fields of their own so unbind can detach their listeners. unbind nulls every bound field,
 * removes those listeners and throws if it is called a second time.
 */
package com.calderio.mother.manager.goods.category.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AddCategoryView_ViewBinding implements Unbinder {
  private AddCategoryView target;

  private View parentLayoutView;

  private View goodsLayoutView;

  @UiThread
  public AddCategoryView_ViewBinding(AddCategoryView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view
    // has a different type.
    target.mInputName = Utils.findRequiredViewAsType(source, R.id.layout_category_name, "field 'mInputName'", TextInputLayout.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_category_name, "field 'mEditName'", EditText.class);
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_show_category, "field 'mSwitchCompat'", SwitchCompat.class);
    View view;
    // The parent row is both a field and a click target, so it goes into mLayoutParent and is also
    // held here for unbind.
    view = Utils.findRequiredView(source, R.id.layout_parent_category, "field 'mLayoutParent' and method 'onViewClicked'");
    target.mLayoutParent = view;
    parentLayoutView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // open the selector twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvParent = Utils.findRequiredViewAsType(source, R.id.tv_parent_category_name, "field 'mTvParent'", TextView.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_category_goods_count, "field 'mTvGoodsCount'", TextView.class);
    // The goods row has no field on the view and is only a click target, so this reference is the
    // only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.layout_category_goods, "method 'onViewClicked'");
    goodsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCategoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above.
    this.target = null;

    target.mInputName = null;
    target.mEditName = null;
    target.mSwitchCompat = null;
    target.mLayoutParent = null;
    target.mTvParent = null;
    target.mTvGoodsCount = null;

    // Listeners are cleared through the held references, since the target keeps no field for the
    // goods row.
    parentLayoutView.setOnClickListener(null);
    parentLayoutView = null;
    goodsLayoutView.setOnClickListener(null);
    goodsLayoutView = null;
  }
}
