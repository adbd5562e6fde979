/*
 * Binds InfoView to its layout. The constructor finds five required views, stores them in
 * InfoView's public fields, and puts debounced click listeners on the modify-password row and the
 * bind-status view; both listeners call onClickView. unbind undoes this once: it clears the fields
 * and listeners, and a second call throws IllegalStateException. Each lookup goes through Butter
 * Knife's Utils, which throws if the id is missing or has the wrong type. The quoted text names
 * the field or method for that error.
 */
package com.synovia.telnevik.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

public class InfoView_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    public InfoView target;

    /**
     * Kept so unbind can detach the listener again.
     */
    public View layoutModifyPwd;

    public View viewBindStatus;

    @UiThread
    public InfoView_ViewBinding(final InfoView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bindstatus, "field 'mTvBindStatus'", TextView.class);
        target.mTvZenriDex = Utils.findRequiredViewAsType(source, R.id.tv_zenridex, "field 'mTvZenriDex'", TextView.class);
        layoutModifyPwd = Utils.findRequiredView(source, R.id.layout_modify_pwd, "method 'onClickView'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so one burst of taps reaches
        // onClickView once.
        layoutModifyPwd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        viewBindStatus = Utils.findRequiredView(source, R.id.view_bindstatus, "method 'onClickView'");
        viewBindStatus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoView target = this.target;
        // Guards against a second unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind hits the guard above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mTvName = null;
        target.mTvNumber = null;
        target.mTvBindStatus = null;
        target.mTvZenriDex = null;

        // Detaching drops the anonymous listener, which holds a reference to target.
        layoutModifyPwd.setOnClickListener(null);
        layoutModifyPwd = null;
        viewBindStatus.setOnClickListener(null);
        viewBindStatus = null;
    }
}
