/*
 * Binds the add-saleman screen's widgets and switches between its two states. The phone field's
 * watcher sends each valid trimmed number to getPresenter().showQrcode. Otherwise it disables the
 * add button and calls showSubUserEmpty. The add button is routed to showQrcodeLoading. setSubUser
 * shows a found user and enables adding, while setQrcode hides the user block and shows the QR
 * code with the button disabled.
 */
package com.synovia.telnevik.saleman;

import android.app.Activity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.share.entity.Qrcode;
import com.synovia.telnevik.user.entity.SubUser;
import com.calderio.mother.manager.R;

import com.bumptech.glide.Glide;
import saleman.list.SubUserShareView;
import saleman.list.SubUserSharePresenter;
import app.util.PhoneUtils;
import widget.listener.SimpleTextWatcher;

/**
 * <pre>
 *      desc   :   添加导购
 * </pre>
 */
public class AddView extends SubUserSharePresenter {

    public AppCompatButton mBtnAction;
    public AppCompatEditText mEtPhone;
    public View mViewUserInfo;
    public View mViewErrorInfo;
    public View mViewNoUser;
    public ImageView mIvAvatar;
    public TextView mTvNickName;
    public ImageView mIvQrcode;

    public AddView(Activity activity, SubUserShareView subUserShareView) {
        super(activity, subUserShareView);

        // mEtPhone is used right after super returns, so the widget fields must already be bound
        // by then or this throws NullPointerException.
        mEtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Trimmed so surrounding spaces do not fail the mobile check; the watcher fires on
                // every edit, so each edit that leaves a valid number starts a new lookup.
                String input = s.toString().trim();
                if (PhoneUtils.isMobile(input)) {
                    getPresenter().showQrcode(input);
                } else {
                    mBtnAction.setEnabled(false);
                    getPresenter().showSubUserEmpty();
                }
            }
        });
    }

    public void diaptchAction(View view) {
        if (view.getId() == R.id.btn_add) {
            getPresenter().showQrcodeLoading();
        }
    }

    @Override
    public void setSubUser(SubUser subUser) {
        // The add button is enabled only here, so an add request can be sent only after a lookup
        // has found a user.
        mBtnAction.setEnabled(true);

        mViewUserInfo.setVisibility(View.VISIBLE);
        mViewErrorInfo.setVisibility(View.GONE);
        mViewNoUser.setVisibility(View.GONE);

        Glide.with(getContext())
                .load(subUser.getAvatar())
                .placeholder(R.drawable.default_failed_avatar)
                .error(R.drawable.default_failed_avatar)
                .into(mIvAvatar);

        mTvNickName.setText(subUser.getNickName());
    }

    @Override
    public void setQrcode(Qrcode qrcode) {
        mBtnAction.setEnabled(false);

        mViewUserInfo.setVisibility(View.GONE);
        mViewErrorInfo.setVisibility(View.VISIBLE);
        mViewNoUser.setVisibility(View.VISIBLE);

        Glide.with(getContext())
                .load(qrcode.getQrcode())
                .placeholder(R.drawable.default_failed_image)
                .error(R.drawable.default_failed_image)
                .into(mIvQrcode);
    }

}
