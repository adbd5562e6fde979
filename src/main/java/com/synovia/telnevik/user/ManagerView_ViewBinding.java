/*
 * Connects a ManagerView to its inflated page: it fills mTabLayout, mViewPager and mBtnSubmit from
 * source and sends debounced clicks on btn_login and btn_register to target.onViewCLick. unbind
 * can run once; it clears the three fields and both listeners, and a second call throws
 * IllegalStateException. A missing or wrongly typed view makes the constructor throw, with the
 * field or method description in the message.
 */
package com.synovia.telnevik.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ManagerView_ViewBinding implements Unbinder {

    /**
     * Null after unbind, marking the bindings as cleared.
     */
    public ManagerView target;

    /**
     * Held so unbind can remove the listeners from the exact views they were set on.
     */
    public View viewBtnLogin;
    public View viewBtnRegister;

    @UiThread
    public ManagerView_ViewBinding(final ManagerView target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        View view;
        // btn_login is both the mBtnSubmit field and a click source, so performClick on mBtnSubmit
        // from the keyboard Done actions also ends in onViewCLick.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnSubmit' and method 'onViewCLick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_login, "field 'mBtnSubmit'", Button.class);
        viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewCLick(clickedView);
            }
        });
        // btn_register has no field; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewCLick'");
        viewBtnRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewCLick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerView target = this.target;
        // Clearing target first makes a repeated unbind fail here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mBtnSubmit = null;

        // Detaching both listeners drops their captured references to target.
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewBtnRegister.setOnClickListener(null);
        viewBtnRegister = null;
    }
}
