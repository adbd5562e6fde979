/*
 * Looks up the radio button and cover image by id in a row view and assigns them to a
 * BargainPicViewHolder. unbind clears them again.
 */
package com.synovia.telnevik.bargain.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class BargainPicViewHolder_ViewBinding implements Unbinder {
  private BargainPicViewHolder target;

  @UiThread
  public BargainPicViewHolder_ViewBinding(BargainPicViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of the wrong type, fails here with the
    // quoted field name in the error.
    target.mRbSelectStatus = Utils.findRequiredViewAsType(source, R.id.rb_select_status, "field 'mRbSelectStatus'", RadioButton.class);
    target.mIvActivityCover = Utils.findRequiredViewAsType(source, R.id.iv_activity_cover, "field 'mIvActivityCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainPicViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target was nulled by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbSelectStatus = null;
    target.mIvActivityCover = null;
  }
}
