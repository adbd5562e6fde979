/*
 * Holds the view lookups for GiftViewHolder. The constructor finds each required view by id inside
 * source and writes it into the target's public fields. unbind clears those fields and drops the
 * target reference, so it can succeed only once and a second call throws.
 */
package com.synovia.telnevik.lottery.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GiftViewHolder_ViewBinding implements Unbinder {
  public GiftViewHolder target;

  @UiThread
  public GiftViewHolder_ViewBinding(GiftViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvDate = null;
    target.mTvPrice = null;
    target.mTvNumber = null;
  }
}
