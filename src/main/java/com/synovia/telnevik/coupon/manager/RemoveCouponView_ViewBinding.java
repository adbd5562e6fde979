/*
 * Butter Knife binding for RemoveCouponView. It fills mRefreshLayout and mRecyclerView from the
 * source view and routes clicks on btn_action to dispatchAction. unbind clears those fields and
 * the click listener, and a second call throws.
 */
package com.synovia.telnevik.coupon.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RemoveCouponView_ViewBinding implements Unbinder {

    public RemoveCouponView target;

    public View actionView;

    @UiThread
    public RemoveCouponView_ViewBinding(final RemoveCouponView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is of another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_action, "method 'dispatchAction'");
        actionView = view;
        // DebouncingOnClickListener drops quick repeated taps, so the removal action is not fired
        // several times at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        RemoveCouponView target = this.target;
        // `target` is nulled before the fields are cleared, so a second unbind fails at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listener stops the button from calling into the released target.
        actionView.setOnClickListener(null);
        actionView = null;
    }
}
