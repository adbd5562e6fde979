/*
 * Binds the eight form fields of AddZenriDexView and sends clicks on the area row, the map row and
 * the add button to its onClickViewListener. That handler tells the three apart by view id. unbind
 * nulls every field, removes the three listeners and throws if it is called twice.
 */
package com.synovia.telnevik.store.zenridex.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AddZenriDexView_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings are already cleared.
   */
  public AddZenriDexView target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  public View viewSelectAddress;

  public View viewSelectMap;

  public View viewAdd;

  @UiThread
  public AddZenriDexView_ViewBinding(final AddZenriDexView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all eight.
    target.mTvSelectAreaName = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'mTvSelectAreaName'", TextView.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", TextInputEditText.class);
    target.mTvMapSetting = Utils.findRequiredViewAsType(source, R.id.tv_map_setting, "field 'mTvMapSetting'", TextView.class);
    target.mEditMobilePhone = Utils.findRequiredViewAsType(source, R.id.edit_mobile_phone, "field 'mEditMobilePhone'", TextInputEditText.class);
    target.mEditShopName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditShopName'", TextInputEditText.class);
    target.mTextInputLayoutShopName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mTextInputLayoutShopName'", TextInputLayout.class);
    target.mTextInputLayoutAddress = Utils.findRequiredViewAsType(source, R.id.input_address, "field 'mTextInputLayoutAddress'", TextInputLayout.class);
    target.mTextInputLayoutPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mTextInputLayoutPhone'", TextInputLayout.class);
    // All three listeners call the same method, which switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.layout_select_address, "method 'onClickViewListener'");
    viewSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_map, "method 'onClickViewListener'");
    viewSelectMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickViewListener'");
    viewAdd = view;
    // Debouncing also stops a fast double tap on add from posting the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewListener(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AddZenriDexView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectAreaName = null;
    target.mEditAddress = null;
    target.mTvMapSetting = null;
    target.mEditMobilePhone = null;
    target.mEditShopName = null;
    target.mTextInputLayoutShopName = null;
    target.mTextInputLayoutAddress = null;
    target.mTextInputLayoutPhone = null;

    // Removing the listeners drops their references to target.
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewSelectMap.setOnClickListener(null);
    viewSelectMap = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
