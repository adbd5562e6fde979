/*
 * Looks up the five row views of a DetailViewHolder by id in the item view and assigns them to its
 * fields. unbind nulls the fields and detaches the target.
 */
package com.synovia.telnevik.cashback.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class DetailViewHolder_ViewBinding implements Unbinder {
  public DetailViewHolder target;

  @UiThread
  public DetailViewHolder_ViewBinding(DetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected class, and the
    // message names the field. The row layout must therefore contain all five ids.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_num_desc, "field 'mTvNumDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailViewHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvNum = null;
    target.mTvNumDesc = null;
  }
}
