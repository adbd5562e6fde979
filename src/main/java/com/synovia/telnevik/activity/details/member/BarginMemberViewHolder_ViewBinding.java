/*
 * Binds BarginMemberViewHolder's four fields by view id when constructed, and nulls them again on
 * unbind.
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

public class BarginMemberViewHolder_ViewBinding implements Unbinder {

  public BarginMemberViewHolder target;

  @UiThread
  public BarginMemberViewHolder_ViewBinding(BarginMemberViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_member_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", TextView.class);
    target.mTvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'mTvMemberPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarginMemberViewHolder target = this.target;
    // The first unbind clears target, so a second call throws and unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views.
    target.mIvAvatar = null;
    target.mTvPrice = null;
    target.mTvMemberName = null;
    target.mTvMemberPhone = null;
  }
}
