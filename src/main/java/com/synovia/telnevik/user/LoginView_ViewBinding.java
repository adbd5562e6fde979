package com.synovia.telnevik.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.calderio.mother.manager.R;

/**
 * Assigns LoginView's views from the inflated source and routes btn_service_phone clicks to
 * onViewCLick. unbind undoes both.
 */
public class LoginView_ViewBinding implements Unbinder {

    public LoginView target;

    public View viewBtnServicePhone;

    @UiThread
    public LoginView_ViewBinding(final LoginView target, View source) {
        this.target = target;

        target.mRadioGroup = c_2.b(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.mViewPager = c_2.b(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        View view;
        // One lookup serves both the field and the click listener. The view is kept in
        // viewBtnServicePhone so unbind can still clear its listener after the target's fields are
        // nulled.
        view = c_2.a(source, R.id.btn_service_phone, "field 'mTvServicePhone' and method 'onViewCLick'");
        target.mTvServicePhone = c_2.a(view, R.id.btn_service_phone, "field 'mTvServicePhone'", TextView.class);
        viewBtnServicePhone = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.onViewCLick(clickedView);
            }
        });
        target.mViewRelease = c_2.a(source, R.id.tv_release, "field 'mViewRelease'");
        target.mViewBeta = c_2.a(source, R.id.tv_beta, "field 'mViewBeta'");
        target.mViewDev = c_2.a(source, R.id.tv_dev, "field 'mViewDev'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginView target = this.target;
        // unbind may run only once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRadioGroup = null;
        target.mViewPager = null;
        target.mTvServicePhone = null;
        target.mViewRelease = null;
        target.mViewBeta = null;
        target.mViewDev = null;

        // Clearing the listener stops the view from holding the target through the anonymous
        // listener.
        viewBtnServicePhone.setOnClickListener(null);
        viewBtnServicePhone = null;
    }
}
