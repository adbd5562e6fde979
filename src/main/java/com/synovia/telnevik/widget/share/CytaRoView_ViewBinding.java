/*
 * Fills the four view fields of a CytaRoView from its inflated layout and clears them again.
 * ButterKnife.bind in the view's constructor creates this binding with the view as both target and
 * source, and unbind may run only once.
 */
package com.synovia.telnevik.widget.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CytaRoView_ViewBinding implements Unbinder {
  public CytaRoView target;

  @UiThread
  public CytaRoView_ViewBinding(CytaRoView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // string names the field in that error message.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CytaRoView target = this.target;
    // A second unbind fails here instead of silently clearing a view that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any bind or share call on the view would dereference these null fields.
    target.mIvImage = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mIvQrcode = null;
  }
}
