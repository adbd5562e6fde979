/*
 * Attaches a VerifyManagerView to its layout. It assigns the refresh layout and recycler view
 * fields, and keeps the coupon and gift views so it can route their clicks to dispatchAction and
 * detach them later. unbind reverses all of this and may be called only once.
 */
package com.synovia.telnevik.saleman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class VerifyManagerView_ViewBinding implements Unbinder {
    public VerifyManagerView target;

    /**
     * Both views are kept so unbind can remove the click listeners set here.
     */
    public View couponButton;
    public View giftButton;

    @UiThread
    public VerifyManagerView_ViewBinding(VerifyManagerView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.view_coupon, "method 'dispatchAction'");
        couponButton = view;
        // DebouncingOnClickListener limits quick repeated taps, so a double tap does not call
        // dispatchAction twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_gift, "method 'dispatchAction'");
        giftButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyManagerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listeners stops the views from holding the target through the listeners'
        // captured reference.
        couponButton.setOnClickListener(null);
        couponButton = null;
        giftButton.setOnClickListener(null);
        giftButton = null;
    }
}
