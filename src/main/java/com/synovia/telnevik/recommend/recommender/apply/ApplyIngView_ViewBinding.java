/*
 * Connects an ApplyIngView to its layout. The app bar, refresh layout, list and auto-approval
 * switch are looked up by id and stored in its fields, and the switch gets a debounced listener
 * that calls dispatchAction. unbind nulls those fields and removes the listener. It throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.synovia.telnevik.recommend.recommender.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ApplyIngView_ViewBinding implements Unbinder {
  public ApplyIngView target;

  /**
   * Holds the switch view so that unbind can detach its listener after target's fields are nulled.
   */
  public View switchApplyView;

  @UiThread
  public ApplyIngView_ViewBinding(ApplyIngView target, View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.scroll_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.switch_autoapply, "field 'mSwitchApply' and method 'dispatchAction'");
    // castView raises an error if the view found under this id is not a SwitchCompat.
    target.mSwitchApply = Utils.castView(view, R.id.switch_autoapply, "field 'mSwitchApply'", SwitchCompat.class);
    switchApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyIngView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mAppBarLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSwitchApply = null;

    // Removing the listener drops the switch's reference to the ApplyIngView it captured.
    switchApplyView.setOnClickListener(null);
    switchApplyView = null;
  }
}
