/*
 * Attaches the refresh layout and the swipe list found in a source view hierarchy to a
 * CouponView's public fields, and detaches them again in unbind. The constructor must run before
 * those fields are read, and unbind may be called only once.
 */
package com.synovia.telnevik.store.customer.assets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CouponView_ViewBinding implements Unbinder {
    public CouponView target;

    @UiThread
    public CouponView_ViewBinding(CouponView target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id, casts the view to the given class, and fails
        // with the quoted field name in its message when the view is missing.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponView target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
