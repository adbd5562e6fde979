/*
 * Wires a ProfileView's view fields and click handling to the views found under a source view, and
 * later undoes that wiring. The constructor looks up each required id and stores the typed views
 * in the target's fields. It also routes six clickable views to the target's single onViewClick
 * method through debouncing listeners, and keeps its own reference to each of those views. unbind
 * may run once after construction: it clears the target's fields, detaches every listener it
 * attached, and drops its references.
 */
package com.synovia.telnevik.store.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ProfileView_ViewBinding implements Unbinder {
  /**
   * The target being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  public ProfileView target;

  /**
   * The binding keeps its own reference to each view that gets a click listener. This lets unbind
   * remove the listener even from views the target has no field for, such as the three layout
   * views.
   */
  public View viewAvatarDelete;

  public View viewWechatQrcodeDelete;

  public View viewAddAddress;

  public View viewLayoutAvatar;

  public View viewLayoutWechatQrcode;

  public View viewLayoutAddress;

  @UiThread
  public ProfileView_ViewBinding(final ProfileView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type, so a layout change shows up here rather than as a later null field.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    View view;
    // One lookup serves both the field and the click binding, and the description names both uses
    // so an error for a missing view explains what needed it.
    view = Utils.findRequiredView(source, R.id.iv_avatar_delete, "field 'mIvDeleteAvatar' and method 'onViewClick'");
    target.mIvDeleteAvatar = Utils.castView(view, R.id.iv_avatar_delete, "field 'mIvDeleteAvatar'", ImageView.class);
    viewAvatarDelete = view;
    // Every clickable view calls target.onViewClick, which must tell them apart by the clicked
    // view's id. The debouncing listener ignores repeat clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mIvWechatQrcode = Utils.findRequiredViewAsType(source, R.id.iv_wechat_qrcode, "field 'mIvWechatQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_qrcode_delete, "field 'mIvDeleteWechatQrcode' and method 'onViewClick'");
    target.mIvDeleteWechatQrcode = Utils.castView(view, R.id.iv_wechat_qrcode_delete, "field 'mIvDeleteWechatQrcode'", ImageView.class);
    viewWechatQrcodeDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mInputWechat = Utils.findRequiredViewAsType(source, R.id.text_input_wechat, "field 'mInputWechat'", TextInputLayout.class);
    target.mEdtWechat = Utils.findRequiredViewAsType(source, R.id.edit_wechat, "field 'mEdtWechat'", TextInputEditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mViewContainerPhoneList = Utils.findRequiredViewAsType(source, R.id.view_phone_list, "field 'mViewContainerPhoneList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_address, "field 'mViewAddAddress' and method 'onViewClick'");
    // Stored as a plain View with no cast, so any view type is accepted for add_address.
    target.mViewAddAddress = view;
    viewAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The three layout views have no field on the target; only this binding holds them.
    view = Utils.findRequiredView(source, R.id.layout_avatar, "method 'onViewClick'");
    viewLayoutAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat_qrcode, "method 'onViewClick'");
    viewLayoutWechatQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onViewClick'");
    viewLayoutAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is nulled, so the target's fields can still be cleared
    // below.
    ProfileView target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mIvDeleteAvatar = null;
    target.mIvWechatQrcode = null;
    target.mIvDeleteWechatQrcode = null;
    target.mInputWechat = null;
    target.mEdtWechat = null;
    target.mTvAddress = null;
    target.mViewContainerPhoneList = null;
    target.mViewAddAddress = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that capture the target.
    viewAvatarDelete.setOnClickListener(null);
    viewAvatarDelete = null;
    viewWechatQrcodeDelete.setOnClickListener(null);
    viewWechatQrcodeDelete = null;
    viewAddAddress.setOnClickListener(null);
    viewAddAddress = null;
    viewLayoutAvatar.setOnClickListener(null);
    viewLayoutAvatar = null;
    viewLayoutWechatQrcode.setOnClickListener(null);
    viewLayoutWechatQrcode = null;
    viewLayoutAddress.setOnClickListener(null);
    viewLayoutAddress = null;
  }
}
