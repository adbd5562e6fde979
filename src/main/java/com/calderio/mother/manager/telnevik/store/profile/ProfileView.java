/*
 * View side of the profile screen: it shows the values ProfileActivity pushes in and forwards taps
 * and the save menu item to the ProfileListener. The banner and QR code slots each switch between
 * two states. One is an add-photo icon with the delete icon hidden; the other is a Glide-loaded
 * image with the delete icon shown. Errors set by showContactError and showWechatError are cleared
 * by text watchers as soon as the user edits the field.
 */
package com.calderio.mother.manager.telnevik.store.profile;

import android.app.Activity;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import widget.listener.SimpleTextWatcher;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.store.CustomerContract;

public class ProfileView extends CustomerContract.ProfileBaseView {
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.iv_avatar_delete)
    ImageView mIvDeleteAvatar;
    @BindView(R.id.iv_wechat_qrcode)
    ImageView mIvWechatQrcode;
    @BindView(R.id.iv_wechat_qrcode_delete)
    ImageView mIvDeleteWechatQrcode;
    @BindView(R.id.text_input_contact)
    TextInputLayout mInputContact;
    @BindView(R.id.edit_contact)
    TextInputEditText mEdtContact;
    @BindView(R.id.text_input_wechat)
    TextInputLayout mInputWechat;
    @BindView(R.id.edit_wechat)
    TextInputEditText mEdtWechat;
    @BindView(R.id.tv_address)
    TextView mTvAddress;

    public ProfileView(Activity activity, CustomerContract.ProfileListener listener) {
        super(activity, listener);
        // Any edit removes the error set by showContactError, so the message goes away once the
        // user starts typing.
        mEdtContact.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputContact.setErrorEnabled(false);
            }
        });

        // Same clearing rule for the WeChat field and showWechatError.
        mEdtWechat.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputWechat.setErrorEnabled(false);
            }
        });
    }

    @Override
    protected void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_save_only, menu);
    }

    @Override
    protected void onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            closeInputMethod();
            // The text is passed untrimmed and the activity judges it, so a value of only spaces
            // is not empty to TextUtils.isEmpty and gets past the check.
            getPresenter().saveProfile(mEdtContact.getText().toString(), mEdtWechat.getText().toString());
        }
    }

    @OnClick({R.id.layout_avatar, R.id.iv_avatar_delete, R.id.layout_wechat_qrcode, R.id.iv_wechat_qrcode_delete,
            R.id.layout_address})
    void onViewClick(View view) {
        // Each of the five ids listed in @OnClick maps to one listener call; any other id falls
        // through and is ignored.
        int id = view.getId();
        if (id == R.id.layout_avatar) {
            getPresenter().pickAvatar();
        } else if (id == R.id.iv_avatar_delete) {
            getPresenter().clearAvatar();
        } else if (id == R.id.layout_wechat_qrcode) {
            getPresenter().pickWechatQrcode();
        } else if (id == R.id.iv_wechat_qrcode_delete) {
            getPresenter().clearWechatQrcode();
        } else if (id == R.id.layout_address) {
            getPresenter().openLocation();
        }
    }

    @Override
    public void setAvatar(String url) {
        // Null or empty shows the add-photo icon centred and hides the delete icon, which is the
        // state clearAvatar's null produces.
        if (TextUtils.isEmpty(url)) {
            mIvAvatar.setImageResource(R.drawable.ic_add_photo_black);
            mIvAvatar.setScaleType(ImageView.ScaleType.CENTER);
            mIvDeleteAvatar.setVisibility(View.GONE);
        } else {
            // Glide loads asynchronously and shows the store fallback image while loading and on
            // error. FIT_XY then stretches the result to the view bounds.
            Glide.with(mIvAvatar.getContext())
                    .load(url)
                    .placeholder(R.drawable.default_failed_store)
                    .error(R.drawable.default_failed_store)
                    .into(mIvAvatar);
            mIvAvatar.setScaleType(ImageView.ScaleType.FIT_XY);
            mIvDeleteAvatar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setWechatQrcode(String url) {
        // Same two states as setAvatar, but with the generic fallback image instead of the store
        // one.
        if (TextUtils.isEmpty(url)) {
            mIvWechatQrcode.setImageResource(R.drawable.ic_add_photo_black);
            mIvWechatQrcode.setScaleType(ImageView.ScaleType.CENTER);
            mIvDeleteWechatQrcode.setVisibility(View.GONE);
        } else {
            Glide.with(mIvWechatQrcode.getContext())
                    .load(url)
                    .placeholder(R.drawable.default_failed_image)
                    .error(R.drawable.default_failed_image)
                    .into(mIvWechatQrcode);
            mIvWechatQrcode.setScaleType(ImageView.ScaleType.FIT_XY);
            mIvDeleteWechatQrcode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setContact(String contact) {
        mEdtContact.setText(contact);
        // The cursor moves to the end only for a non-empty contact of at most 13 characters. An
        // 11-character number puts it at 11, while a 14-character value keeps the cursor where
        // setText left it.
        if (!TextUtils.isEmpty(contact) && contact.length() <= 13) {
            mEdtContact.setSelection(contact.length());
        }
    }

    @Override
    public void setAddress(String address) {
        mTvAddress.setText(address);
    }

    @Override
    public void setWechat(String wechat) {
        mEdtWechat.setText(wechat);
        // Skipped for null or empty text, so length() is never called on null.
        if (!TextUtils.isEmpty(wechat)) {
            mEdtWechat.setSelection(wechat.length());
        }
    }

    @Override
    public void showContactError() {
        // The error is set on the TextInputLayout around the field, and the contact text watcher
        // turns it off again.
        mInputContact.setError(getString(R.string.telnevik_store_contact_null));
    }

    @Override
    public void showWechatError() {
        mInputWechat.setError(getString(R.string.telnevik_store_wechat_null));
    }
}
