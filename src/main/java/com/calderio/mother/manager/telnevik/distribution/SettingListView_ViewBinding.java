/*
 * Connects a SettingListView to its layout. It finds the refresh layout, recycler view, select-all
 * checkbox, start and end buttons and bottom bar in the source view, assigns them to the target's
 * fields, and routes clicks on start and end to onViewClick. unbind reverses this once, clearing
 * the fields and removing both click listeners.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SettingListView_ViewBinding implements Unbinder {
  private SettingListView target;

  /**
   * The button views are kept here, apart from the target's fields, so unbind can still detach
   * their click listeners after those fields are set to null.
   */
  private View btnStartView;

  private View btnEndView;

  @UiThread
  public SettingListView_ViewBinding(SettingListView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mCheckAll = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'mCheckAll'", CheckBox.class);
    View view;
    // The lookup and the cast are split so the same view object can be stored in the field,
    // remembered here and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'mBtnStart' and method 'onViewClick'");
    target.mBtnStart = Utils.castView(view, R.id.btn_start, "field 'mBtnStart'", Button.class);
    btnStartView = view;
    // The debouncing listener from the view-binding library ignores a click that comes too soon
    // after a previous one, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end, "field 'mBtnEnd' and method 'onViewClick'");
    target.mBtnEnd = Utils.castView(view, R.id.btn_end, "field 'mBtnEnd'", Button.class);
    btnEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The bottom bar is stored as a plain View, so the lookup checks only that the id exists.
    target.mViewBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mViewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingListView target = this.target;
    // A second call throws here. this.target is cleared next, which is what makes this check work
    // on later calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mCheckAll = null;
    target.mBtnStart = null;
    target.mBtnEnd = null;
    target.mViewBottom = null;

    // Detaching the listeners stops the buttons from calling onViewClick on a target that has been
    // released.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    btnEndView.setOnClickListener(null);
    btnEndView = null;
  }
}
