/*
 * Binds RelatedProductsView's four widget fields from a root view. It routes clicks on the
 * check-all box and the confirm button to onViewClickListener through debounced listeners. unbind
 * undoes all of this and can run only once; a second call throws IllegalStateException.
 */
package com.synovia.telnevik.store.zenridex.relatedproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RelatedProductsView_ViewBinding implements Unbinder {
  public RelatedProductsView target;

  /**
   * The clickable views are kept here so that unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  public View viewCheckBoxAll;

  public View viewBtnConfirm;

  @UiThread
  public RelatedProductsView_ViewBinding(final RelatedProductsView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
    // description appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.check_box_all, "field 'mCheckBoxAll' and method 'onViewClickListener'");
    target.mCheckBoxAll = Utils.castView(view, R.id.check_box_all, "field 'mCheckBoxAll'", AppCompatCheckBox.class);
    viewCheckBoxAll = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClickListener'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    viewBtnConfirm = view;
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
    RelatedProductsView target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mCheckBoxAll = null;
    target.mBtnConfirm = null;

    viewCheckBoxAll.setOnClickListener(null);
    viewCheckBoxAll = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
