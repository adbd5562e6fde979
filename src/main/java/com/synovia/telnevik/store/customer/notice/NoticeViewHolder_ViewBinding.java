/*
 * Connects a NoticeViewHolder to its item layout. The constructor looks up each row view by id
 * into the holder's fields and hooks the notice button and customer area to actionDispatcher, and
 * unbind reverses all of it. Only the two clickable views are kept here, because unbind needs them
 * to remove their listeners after the holder's fields are cleared.
 */
package com.synovia.telnevik.store.customer.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class NoticeViewHolder_ViewBinding implements Unbinder {
  public NoticeViewHolder target;

  public View viewNotice;

  public View viewCustomer;

  @UiThread
  public NoticeViewHolder_ViewBinding(final NoticeViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has the wrong type.
    target.mIvCustomerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_customer_avatar, "field 'mIvCustomerAvatar'", ImageView.class);
    target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", TextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mIvBabyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_baby_avatar, "field 'mIvBabyAvatar'", ImageView.class);
    target.mViewLevelLabel = Utils.findRequiredView(source, R.id.view_level_label, "field 'mViewLevelLabel'");
    target.mTvLevelLabel = Utils.findRequiredViewAsType(source, R.id.tv_level_label, "field 'mTvLevelLabel'", TextView.class);
    target.mTvBabyAge = Utils.findRequiredViewAsType(source, R.id.tv_baby_age, "field 'mTvBabyAge'", TextView.class);
    target.mTvBabyGendar = Utils.findRequiredViewAsType(source, R.id.tv_baby_gendar, "field 'mTvBabyGendar'", TextView.class);
    target.mTvBabyBirthday = Utils.findRequiredViewAsType(source, R.id.tv_baby_birthday, "field 'mTvBabyBirthday'", TextView.class);
    target.mViewNoticed = Utils.findRequiredView(source, R.id.btn_noticed, "field 'mViewNoticed'");
    // The notice button is both mViewNotice and a click source, so one lookup fills both.
    view = Utils.findRequiredView(source, R.id.btn_notice, "field 'mViewNotice' and method 'actionDispatcher'");
    target.mViewNotice = view;
    viewNotice = view;
    // The debouncing listener drops repeat taps until the main thread has run once more, so a
    // double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionDispatcher(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_customer, "method 'actionDispatcher'");
    viewCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionDispatcher(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeViewHolder target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCustomerAvatar = null;
    target.mTvCustomerPhone = null;
    target.mTvCustomerName = null;
    target.mIvBabyAvatar = null;
    target.mViewLevelLabel = null;
    target.mTvLevelLabel = null;
    target.mTvBabyAge = null;
    target.mTvBabyGendar = null;
    target.mTvBabyBirthday = null;
    target.mViewNoticed = null;
    target.mViewNotice = null;

    // Removing the listeners drops their reference to the holder.
    viewNotice.setOnClickListener(null);
    viewNotice = null;
    viewCustomer.setOnClickListener(null);
    viewCustomer = null;
  }
}
