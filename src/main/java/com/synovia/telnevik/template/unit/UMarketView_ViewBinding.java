/*
 * Binds a UMarketView to its screen layout. The constructor looks up the rows container, the add
 * view, the title switch and its description, and stores them in the view's fields. It gives the
 * add view and the confirm button debounced listeners that call UMarketView.dispatchAction, where
 * the view id picks the action. unbind works only once: it nulls the fields and removes both
 * listeners.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.R;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UMarketView_ViewBinding implements Unbinder {
    public UMarketView target;

    public View viewNext;

    public View viewConfirm;

    @UiThread
    public UMarketView_ViewBinding(final UMarketView target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, com.calderio.mother.manager.R.id.view_next, "field 'mViewNext' and method 'dispatchAction'");
        target.mViewNext = view;
        viewNext = view;
        // A second tap that arrives before the first has been handled is dropped, so one quick
        // double tap adds only one row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchAction(view);
            }
        });
        target.mSwitchTitle = Utils.findRequiredViewAsType(source, com.calderio.mother.manager.R.id.switch_robot, "field 'mSwitchTitle'", SwitchCompat.class);
        target.mTvTitleDesc = Utils.findRequiredViewAsType(source, com.calderio.mother.manager.R.id.tv_robbot_desc, "field 'mTvTitleDesc'", TextView.class);
        // Only a listener is kept for confirm; dispatchAction reads the switch state from
        // mSwitchTitle.
        view = Utils.findRequiredView(source, com.calderio.mother.manager.R.id.btn_confirm, "method 'dispatchAction'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchAction(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UMarketView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so any later unbind call fails at the check above.
        this.target = null;

        target.mContainer = null;
        target.mViewNext = null;
        target.mSwitchTitle = null;
        target.mTvTitleDesc = null;

        // Removing the listeners drops the anonymous classes that capture the target view.
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
