/*
 * Connects UBannerView to its inflated layout. It looks up the row container and makes clicks on
 * view_next and btn_confirm call dispatchAction. unbind detaches both listeners and clears the
 * references, and it can succeed only once.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.R;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UBannerView_ViewBinding implements Unbinder {

    public UBannerView target;

    public View viewNext;
    public View viewConfirm;

    @UiThread
    public UBannerView_ViewBinding(UBannerView target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing from source, so a layout without these
        // views fails at bind time rather than at the first click.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
        viewNext = Utils.findRequiredView(source, com.calderio.mother.manager.R.id.view_next, "method 'dispatchAction'");
        // DebouncingOnClickListener merges rapid repeated clicks into one, and the btn_confirm
        // branch of dispatchAction also checks ClickThrottle.
        viewNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        viewConfirm = Utils.findRequiredView(source, com.calderio.mother.manager.R.id.btn_confirm, "method 'dispatchAction'");
        viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UBannerView target = this.target;
        // A second call throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;

        // The click listeners are removed so that the views no longer hold a reference to the
        // unbound UBannerView.
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
