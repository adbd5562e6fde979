/*
 * Binds a point row holder's four text views and edit button, and routes clicks on the edit and
 * related-products buttons to the holder's onViewClickListener. The constructor runs when the
 * holder calls ButterKnife.bind. It keeps its own reference to both clickable views so unbind can
 * detach their listeners. unbind clears the holder's fields, removes both listeners and may be
 * called once.
 */
package com.synovia.telnevik.store.zenridex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ZenriDexManageAdapter$ZenriDexManageViewHolder_ViewBinding implements Unbinder {
  public ZenriDexManageAdapter.ZenriDexManageViewHolder target;

  public View viewEdit;

  public View viewRelatedProducts;

  @UiThread
  public ZenriDexManageAdapter$ZenriDexManageViewHolder_ViewBinding(
      final ZenriDexManageAdapter.ZenriDexManageViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvSelfTips = Utils.findRequiredViewAsType(source, R.id.tv_self_tips, "field 'mTvSelfTips'", TextView.class);
    View view;
    // btn_edit is both a field and a click source. castView checks that it is an AppCompatButton
    // and fails with the quoted description otherwise.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'onViewClickListener'");
    target.mBtnEdit = Utils.castView(view, R.id.btn_edit, "field 'mBtnEdit'", AppCompatButton.class);
    viewEdit = view;
    // Both buttons call one method, which tells them apart by view id. The debouncing listener
    // drops repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickListener(clicked);
      }
    });
    // The related-products button has no field on the holder; only viewRelatedProducts holds it.
    view = Utils.findRequiredView(source, R.id.btn_related_products, "method 'onViewClickListener'");
    viewRelatedProducts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickListener(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZenriDexManageAdapter.ZenriDexManageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvSelfTips = null;
    target.mBtnEdit = null;

    // Listeners are removed before the references are dropped, so the row views stop calling into
    // the released holder.
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewRelatedProducts.setOnClickListener(null);
    viewRelatedProducts = null;
  }
}
