/*
 * Fills the two view fields of a CouponListView from a root view by id, and sets them back to null
 * on unbind. Binding must finish before the view uses these fields, and unbind may run only once.
 */
package com.calderio.mother.manager.promotion.coupon.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CouponListView_ViewBinding implements Unbinder {
    private CouponListView target;

    @UiThread
    public CouponListView_ViewBinding(CouponListView target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if source holds no view of that id
        // and type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
