/*
 * Wires AppSettingView to its layout. The two text fields and the logout button are looked up as
 * required views. The logout button and the phone, cache and version rows each get a debounced
 * click listener that calls onViewClick with the tapped view, so onViewClick tells them apart by
 * view id. unbind nulls the fields, detaches each listener, and can run only once.
 */
package com.calderio.mother.manager.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AppSettingView_ViewBinding implements Unbinder {

    private AppSettingView target;

    /**
     * Kept so that unbind can detach the listeners; the rows themselves are not exposed to the
     * view.
     */
    private View btnLogoutView;
    private View layoutPhoneView;
    private View layoutCacheView;
    private View layoutVersionView;

    @UiThread
    public AppSettingView_ViewBinding(final AppSettingView target, View source) {
        this.target = target;

        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);

        // The logout button is found once as a plain View and then cast to Button for the field,
        // so the same view gets both the field and the click listener; a view of another type
        // fails the cast at construction.
        btnLogoutView = Utils.findRequiredView(source, R.id.btn_logout, "field 'mBtnLogout' and method 'onViewClick'");
        target.mBtnLogout = Utils.castView(btnLogoutView, R.id.btn_logout, "field 'mBtnLogout'", Button.class);
        btnLogoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        // The phone, cache and version rows have no field in the view and are bound only for their
        // clicks.
        layoutPhoneView = Utils.findRequiredView(source, R.id.layout_phone, "method 'onViewClick'");
        layoutPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        layoutCacheView = Utils.findRequiredView(source, R.id.layout_cache, "method 'onViewClick'");
        layoutCacheView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        layoutVersionView = Utils.findRequiredView(source, R.id.layout_version, "method 'onViewClick'");
        layoutVersionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppSettingView target = this.target;
        // The first unbind nulls target, so a second one throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPhone = null;
        target.mTvVersion = null;
        target.mBtnLogout = null;

        // Each listener is detached before its reference is dropped, so after unbind the rows no
        // longer point back at the view.
        btnLogoutView.setOnClickListener(null);
        btnLogoutView = null;
        layoutPhoneView.setOnClickListener(null);
        layoutPhoneView = null;
        layoutCacheView.setOnClickListener(null);
        layoutCacheView = null;
        layoutVersionView.setOnClickListener(null);
        layoutVersionView = null;
    }
}
