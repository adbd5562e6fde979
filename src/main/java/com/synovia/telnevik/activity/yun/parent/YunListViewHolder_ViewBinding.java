/*
 * Fills the five view fields of YunListViewHolder from its item layout and clears them on unbind.
 * The holder's constructor needs mIvActivityCover to be set by this step before it sizes the
 * cover.
 */
package com.synovia.telnevik.activity.yun.parent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class YunListViewHolder_ViewBinding implements Unbinder {
  public YunListViewHolder target;

  @UiThread
  public YunListViewHolder_ViewBinding(YunListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is of another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvActivityCover = Utils.findRequiredViewAsType(source, R.id.iv_activity_cover, "field 'mIvActivityCover'", ImageView.class);
    target.mTvActivityDuration = Utils.findRequiredViewAsType(source, R.id.tv_activity_duration, "field 'mTvActivityDuration'", TextView.class);
    target.mTvActivityData = Utils.findRequiredViewAsType(source, R.id.tv_activity_data, "field 'mTvActivityData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunListViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mTvTitle = null;
    target.mTvStatus = null;
    target.mIvActivityCover = null;
    target.mTvActivityDuration = null;
    target.mTvActivityData = null;
  }
}
