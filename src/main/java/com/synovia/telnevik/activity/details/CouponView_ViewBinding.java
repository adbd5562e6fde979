/*
 * Binds the recycler_view SwipeRecyclerView into CouponView.mRecyclerView and clears it on unbind.
 * The lookup throws if the id is missing or the view has a different type, and calling unbind
 * twice throws.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
        target.mRecyclerView =Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        CouponView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
        target.mRecyclerView = null;
    }
}
