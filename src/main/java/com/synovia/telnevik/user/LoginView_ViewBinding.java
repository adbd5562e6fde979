/*
 * Connects a LoginView to its inflated layout: the constructor looks up six required views under
 * source, stores them in the target's fields, and routes clicks on btn_service_phone through a
 * debouncing listener to target.onViewCLick. unbind reverses this once, clearing the fields and
 * the listener, and a second call throws IllegalStateException. A lookup throws if a required id
 * is missing or has the wrong type, naming the field in the message.
 */
package com.synovia.telnevik.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class LoginView_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind and used as the marker that bindings are already cleared.
     */
    public LoginView target;

    /**
     * Kept only so unbind can detach the click listener from the same view it was set on.
     */
    public View viewBtnServicePhone;

    /**
     * The annotation requires this to run on the UI thread; source must contain radio_group,
     * view_pager, btn_service_phone, tv_release, tv_beta and tv_dev.
     */
    @UiThread
    public LoginView_ViewBinding(final LoginView target, View source) {
        this.target = target;

        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        View view;
        // One view serves both as the mTvServicePhone field and as the click source; castView
        // checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.btn_service_phone, "field 'mTvServicePhone' and method 'onViewCLick'");
        target.mTvServicePhone = Utils.castView(view, R.id.btn_service_phone, "field 'mTvServicePhone'", TextView.class);
        viewBtnServicePhone = view;
        // Debouncing ignores a repeat click arriving before the first has been handled, so
        // onViewCLick is not run twice for one rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewCLick(clickedView);
            }
        });
        target.mViewRelease = Utils.findRequiredView(source, R.id.tv_release, "field 'mViewRelease'");
        target.mViewBeta = Utils.findRequiredView(source, R.id.tv_beta, "field 'mViewBeta'");
        target.mViewDev = Utils.findRequiredView(source, R.id.tv_dev, "field 'mViewDev'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginView target = this.target;
        // Clearing target before touching any field makes a repeated unbind fail here instead of
        // nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRadioGroup = null;
        target.mViewPager = null;
        target.mTvServicePhone = null;
        target.mViewRelease = null;
        target.mViewBeta = null;
        target.mViewDev = null;

        // Removing the listener drops its captured reference to target, so the view no longer
        // keeps the LoginView reachable.
        viewBtnServicePhone.setOnClickListener(null);
        viewBtnServicePhone = null;
    }
}
