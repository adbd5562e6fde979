package com.synovia.telnevik.activity.details.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.calderio.mother.manager.R;

public class PinMemberViewHolder_ViewBinding implements Unbinder {

  public PinMemberViewHolder target;

  @UiThread
  public PinMemberViewHolder_ViewBinding(PinMemberViewHolder target, View source) {
    this.target = target;

    target.mIvAvatar = c_2.b(source, R.id.iv_member_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvPrice = c_2.b(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvQuantity = c_2.b(source, R.id.tv_quantity, "field 'mTvQuantity'", TextView.class);
    target.mTvMemberName = c_2.b(source, R.id.tv_member_name, "field 'mTvMemberName'", TextView.class);
    target.mTvMemberPhone = c_2.b(source, R.id.tv_member_phone, "field 'mTvMemberPhone'", TextView.class);
    // mViewMaster is typed as a plain View even though its id is tv_master. Only its visibility is
    // used.
    target.mViewMaster = c_2.a(source, R.id.tv_master, "field 'mViewMaster'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PinMemberViewHolder target = this.target;
    // unbind() may run only once. target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvPrice = null;
    target.mTvQuantity = null;
    target.mTvMemberName = null;
    target.mTvMemberPhone = null;
    target.mViewMaster = null;
  }
}
