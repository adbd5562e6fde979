/*
 * Fills LevelOneView's view fields from a root view by resource id, and clears them again on
 * unbind. The constructor must run before anything touches those fields, and unbind may run only
 * once.
 */
package com.synovia.telnevik.reward.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LevelOneView_ViewBinding implements Unbinder {
  public LevelOneView target;

  @UiThread
  public LevelOneView_ViewBinding(LevelOneView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in the message. A layout lacking any of these ids therefore fails here
    // rather than later.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'mTvRegisterTime'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.inner_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_duration, "field 'mTvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelOneView target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding no longer keeps a reference to the
    // view object.
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAmount = null;
    target.mTvRegisterTime = null;
    target.mAppBarLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvDate = null;
  }
}
