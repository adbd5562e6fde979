/*
 * Displays the QR code by loading its content string through Glide into mIvCode, and forwards the
 * save and back buttons to the presenter.
 */
package com.synovia.telnevik.scan.code;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.calderio.mother.manager.R;

import app.core.model.scan.code.BaseCodeView;
import app.core.model.scan.code.CodePresenter;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * 显示二维码
 */
public class CodeView extends BaseCodeView {

    public ImageView mIvCode;

    public CodeView(Activity activity, CodePresenter listener) {
        super(activity, listener);
    }

    @Override
    public void displayQrcode(String qrcodeContent) {
        DrawableRequestBuilder builder = Glide.with(getContext())
                .load(qrcodeContent);
        // The same drawable serves as the placeholder while loading and as the error image when
        // the load fails.
        builder.error(R.drawable.default_failed_image);
        builder.placeholder(R.drawable.default_failed_image);
        builder.into(mIvCode);
    }

    public void dispatchClickAction(View view) {
        // Any id other than the two buttons is ignored.
        switch (view.getId()) {
            case R.id.btn_tosave:
                getPresenter().saveCode();
                break;
            case R.id.btn_toscan:
                getPresenter().backToScan();
                break;
        }
    }
}
