/*
 * Links SelectView's refresh layout, list and submit button to views found by id in source. Submit
 * clicks go to onViewClick through a debouncing listener. unbind clears those fields and the click
 * listener, and throws if called a second time.
 */
package com.synovia.telnevik.goods.category.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectView_ViewBinding implements Unbinder {
  private SelectView target;

  private View submitView;

  @UiThread
  public SelectView_ViewBinding(final SelectView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnAction' and method 'onViewClick'");
    target.mBtnAction = Utils.castView(view, R.id.btn_submit, "field 'mBtnAction'", AppCompatButton.class);
    // The button is kept apart from the field so unbind can still remove its listener after the
    // field is nulled.
    submitView = view;
    // The debouncing listener ignores a click that comes before it has re-enabled itself after the
    // previous one, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectView target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mBtnAction = null;

    // Removing the listener drops its reference to target, so the button no longer calls back into
    // the cleared SelectView.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
