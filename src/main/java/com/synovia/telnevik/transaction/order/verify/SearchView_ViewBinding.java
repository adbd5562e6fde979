/*
 * Binds SearchView's coupon-code field and verify button by id. Clicks on the verify button and on
 * the scan image go to onClickView through a debouncing listener. unbind clears both target fields
 * and detaches both listeners, and it throws if the binding was already cleared.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SearchView_ViewBinding implements Unbinder {
    public SearchView target;

    @UiThread
    public SearchView_ViewBinding(SearchView target, View source) {
        this.target = target;

        target.mEdtCouponNum = Utils.findRequiredViewAsType(source, R.id.edit_virtualcoupon_num, "field 'mEdtCouponNum'", EditText.class);
        View view;
        // The verify button is both a target field and a click source, so it is fetched once and
        // then cast separately for the field.
        view = Utils.findRequiredView(source, R.id.btn_verify, "field 'mBtnVerify' and method 'onClickView'");
        target.mBtnVerify = Utils.castView(view, R.id.btn_verify, "field 'mBtnVerify'", Button.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qcode, "method 'onClickView'");
        imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    /**
     * References kept so unbind can remove the click listeners; the scan image has no target
     * field, so this is its only reference here.
     */
    public View buttonView;

    public View imageView;

    @Override
    @CallSuper
    public void unbind() {
        SearchView target = this.target;
        // Nulling target on the first unbind makes any later call fail this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtCouponNum = null;
        target.mBtnVerify = null;

        buttonView.setOnClickListener(null);
        buttonView = null;
        imageView.setOnClickListener(null);
        imageView = null;
    }
}
