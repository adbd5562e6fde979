/*
 * Fills AddView's widget fields from a root view and routes the add button's clicks to
 * diaptchAction. Each lookup uses ButterKnife's Utils, which fails with the quoted field
 * description if an id is missing or has the wrong type. unbind can run once: it clears every
 * field set here and detaches the click listener.
 */
package com.synovia.telnevik.saleman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AddView_ViewBinding implements Unbinder {
  public AddView target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  public View addButton;

  @UiThread
  public AddView_ViewBinding(AddView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAction' and method 'diaptchAction'");
    target.mBtnAction = Utils.castView(view, R.id.btn_add, "field 'mBtnAction'", AppCompatButton.class);
    addButton = view;
    // Debounced: ButterKnife's listener drops a second click that arrives before the first has
    // been handled, so one tap sends one add request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.diaptchAction(view);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", AppCompatEditText.class);
    target.mViewUserInfo = Utils.findRequiredView(source, R.id.view_userinfo, "field 'mViewUserInfo'");
    target.mViewErrorInfo = Utils.findRequiredView(source, R.id.view_errorinfo, "field 'mViewErrorInfo'");
    target.mViewNoUser = Utils.findRequiredView(source, R.id.view_no_user, "field 'mViewNoUser'");
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddView target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAction = null;
    target.mEtPhone = null;
    target.mViewUserInfo = null;
    target.mViewErrorInfo = null;
    target.mViewNoUser = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mIvQrcode = null;

    addButton.setOnClickListener(null);
    addButton = null;
  }
}
