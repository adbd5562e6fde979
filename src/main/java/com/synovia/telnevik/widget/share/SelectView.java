/*
 * A card with two radio buttons that act as a two-way choice and report the chosen option to a
 * SelectListener. SelectView_ViewBinding sets the buttons and routes their clicks into
 * onClickView. onClickView checks one button, unchecks the other and calls the matching listener
 * method. None of the constructors inflates a layout or calls ButterKnife.bind, so the button
 * fields stay null until a binding is applied from outside.
 */
package com.synovia.telnevik.widget.share;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import com.calderio.mother.manager.R;

/**
 * @des 选择器
 */

public class SelectView extends CardView {

    public RadioButton mRBtnWechatApp;

    public RadioButton mRBtnQrcode;

    public SelectListener callback;

    protected SelectView() {
        super(null);
    }

    public SelectView(Context context) {
        super(context);
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each click sets both buttons explicitly, so exactly one is checked before the listener is
     * told; clicks from any other id are ignored.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rbt_wechat_app:
                mRBtnWechatApp.setChecked(true);
                mRBtnQrcode.setChecked(false);
                // callback is used without a null check, so setCallback must be called before
                // either button can be clicked.
                callback.onWechatAppSelected();
                break;
            case R.id.rbt_qrcode:
                mRBtnWechatApp.setChecked(false);
                mRBtnQrcode.setChecked(true);
                callback.onQrcodeSelected();
                break;
        }
    }

    /**
     * Callback
     *
     * @param callback {@link SelectListener}
     */
    public void setCallback(SelectListener callback) {
        // Replaces any earlier listener; only one is kept.
        this.callback = callback;
    }

    public interface SelectListener {

        void onQrcodeSelected();

        void onWechatAppSelected();
    }
}
