/*
 * Binds a BarterPrizeView's image, name, price, user phone, user name and time views, plus its
 * submit button, to the widgets found under a source view, and routes taps on the button to the
 * target's onClickView. unbind reverses all of it. Each lookup is required, so a layout missing
 * any of the seven ids or holding the wrong widget type fails in the constructor instead of
 * leaving a field null.
 */
package com.synovia.telnevik.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class BarterPrizeView_ViewBinding implements Unbinder {

    public BarterPrizeView target;

    /**
     * Kept so unbind can detach the click listener, because the target's own button field is
     * cleared first.
     */
    public View btnSubmitView;

    @UiThread
    public BarterPrizeView_ViewBinding(final BarterPrizeView target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);

        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);

        // One lookup serves both the field and the click method, so the description names both for
        // the error raised when the id is absent.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickView'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        btnSubmitView = view;
        // The debouncing listener filters out rapid repeat taps before they reach onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BarterPrizeView target = this.target;
        // A second unbind throws, because the target reference is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvPrice = null;

        target.mTvUserPhone = null;
        target.mTvUserName = null;
        target.mTvTime = null;

        target.mBtnSubmit = null;

        // Removing the listener drops the anonymous listener's hold on the target.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
