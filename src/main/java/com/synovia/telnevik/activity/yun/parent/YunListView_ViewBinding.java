/*
 * Fills YunListView's six view fields from the screen layout and routes taps on the active button
 * to dispatcherAction. unbind drops that listener and nulls every field, and it may run only once.
 */
package com.synovia.telnevik.activity.yun.parent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class YunListView_ViewBinding implements Unbinder {
  public YunListView target;

  /**
   * Held so that unbind can detach the listener from this view.
   */
  public View actionView;

  @UiThread
  public YunListView_ViewBinding(final YunListView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    actionView = Utils.findRequiredView(source, R.id.btn_action_active, "field 'mBtnActionActive' and method 'dispatcherAction'");
    target.mBtnActionActive = Utils.castView(actionView, R.id.btn_action_active, "field 'mBtnActionActive'", Button.class);
    // Repeat taps in quick succession are dropped, so one press sends one primary action.
    actionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatcherAction(view);
      }
    });
    // The disabled button gets no listener, so it never reaches dispatcherAction from here.
    target.mBtnActionDisable = Utils.findRequiredViewAsType(source, R.id.btn_action_disable, "field 'mBtnActionDisable'", Button.class);
    target.mTvActionMain = Utils.findRequiredViewAsType(source, R.id.tv_action_main, "field 'mTvActionMain'", TextView.class);
    target.mTvActionDesc = Utils.findRequiredViewAsType(source, R.id.tv_action_desc, "field 'mTvActionDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling target first makes any later unbind hit the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mBtnActionActive = null;
    target.mBtnActionDisable = null;
    target.mTvActionMain = null;
    target.mTvActionDesc = null;

    // Detaches the button from the screen object it was calling.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
