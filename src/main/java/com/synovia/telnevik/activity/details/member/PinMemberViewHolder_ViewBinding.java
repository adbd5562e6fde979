/*
 * Binds PinMemberViewHolder's six fields by view id on construction and clears them on unbind.
 */
package com.synovia.telnevik.activity.details.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PinMemberViewHolder_ViewBinding implements Unbinder {

  public PinMemberViewHolder target;

  @UiThread
  public PinMemberViewHolder_ViewBinding(PinMemberViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if its id is missing or the view has another type; the quoted field
    // name appears in that error.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_member_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'mTvQuantity'", TextView.class);
    target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", TextView.class);
    target.mTvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'mTvMemberPhone'", TextView.class);
    // The master badge is fetched as a plain View with no type check, as its field is a View and
    // only its visibility is changed.
    target.mViewMaster = Utils.findRequiredView(source, R.id.tv_master, "field 'mViewMaster'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PinMemberViewHolder target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to its views.
    target.mIvAvatar = null;
    target.mTvPrice = null;
    target.mTvQuantity = null;
    target.mTvMemberName = null;
    target.mTvMemberPhone = null;
    target.mViewMaster = null;
  }
}
