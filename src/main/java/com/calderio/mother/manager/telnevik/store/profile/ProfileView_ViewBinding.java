/*
 * Connects ProfileView to its layout. It finds each bound field by id and attaches debounced click
 * listeners that all call onViewClick. The two delete icons are both fields and click targets, so
 * each is found once and then cast, while the three layouts are click targets only. Each clickable
 * view is kept in a field so unbind can detach its listener, and unbind also nulls every view
 * field; a second call throws.
 */
package com.calderio.mother.manager.telnevik.store.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class ProfileView_ViewBinding implements Unbinder {
  private ProfileView target;

  private View avatarDeleteView;

  private View wechatDeleteView;

  private View avatarLayout;

  private View wechatQrcodeLayout;

  private View addressLayout;

  @UiThread
  public ProfileView_ViewBinding(final ProfileView target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    View view;
    // The description names both the field and the method, so a missing view reports every use
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_avatar_delete, "field 'mIvDeleteAvatar' and method 'onViewClick'");
    target.mIvDeleteAvatar = Utils.castView(view, R.id.iv_avatar_delete, "field 'mIvDeleteAvatar'", ImageView.class);
    // Kept only so unbind can later remove this listener.
    avatarDeleteView = view;
    // Butter Knife's debouncing listener drops a click that arrives while another debounced click
    // is still pending, so a fast double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIvWechatQrcode = Utils.findRequiredViewAsType(source, R.id.iv_wechat_qrcode, "field 'mIvWechatQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_qrcode_delete, "field 'mIvDeleteWechatQrcode' and method 'onViewClick'");
    target.mIvDeleteWechatQrcode = Utils.castView(view, R.id.iv_wechat_qrcode_delete, "field 'mIvDeleteWechatQrcode'", ImageView.class);
    wechatDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mInputContact = Utils.findRequiredViewAsType(source, R.id.text_input_contact, "field 'mInputContact'", TextInputLayout.class);
    target.mEdtContact = Utils.findRequiredViewAsType(source, R.id.edit_contact, "field 'mEdtContact'", TextInputEditText.class);
    target.mInputWechat = Utils.findRequiredViewAsType(source, R.id.text_input_wechat, "field 'mInputWechat'", TextInputLayout.class);
    target.mEdtWechat = Utils.findRequiredViewAsType(source, R.id.edit_wechat, "field 'mEdtWechat'", TextInputEditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // The layouts have no field in ProfileView; they are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_avatar, "method 'onViewClick'");
    avatarLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat_qrcode, "method 'onViewClick'");
    wechatQrcodeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onViewClick'");
    addressLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileView target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mIvDeleteAvatar = null;
    target.mIvWechatQrcode = null;
    target.mIvDeleteWechatQrcode = null;
    target.mInputContact = null;
    target.mEdtContact = null;
    target.mInputWechat = null;
    target.mEdtWechat = null;
    target.mTvAddress = null;

    // The anonymous listeners capture the ProfileView, so removing them lets the views stop
    // holding a reference to it after unbind.
    avatarDeleteView.setOnClickListener(null);
    avatarDeleteView = null;
    wechatDeleteView.setOnClickListener(null);
    wechatDeleteView = null;
    avatarLayout.setOnClickListener(null);
    avatarLayout = null;
    wechatQrcodeLayout.setOnClickListener(null);
    wechatQrcodeLayout = null;
    addressLayout.setOnClickListener(null);
    addressLayout = null;
  }
}
