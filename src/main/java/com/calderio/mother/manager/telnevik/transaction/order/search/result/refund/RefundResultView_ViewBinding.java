/*
 * Binds RefundResultView's list field and refresh-layout field from a source view, and clears them
 * again on unbind.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.result.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RefundResultView_ViewBinding implements Unbinder {

    private RefundResultView target;

    @UiThread
    public RefundResultView_ViewBinding(RefundResultView target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here, and the
        // error message quotes the field name.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RefundResultView target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
