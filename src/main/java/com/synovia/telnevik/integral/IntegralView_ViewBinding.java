/*
 * Finds the refresh layout and recycler view under a source view and stores them on an
 * IntegralView; unbind clears both. The lookups are required, so a missing id or a wrong widget
 * type fails in the constructor.
 */
package com.synovia.telnevik.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class IntegralView_ViewBinding implements Unbinder {

    public IntegralView target;

    @UiThread
    public IntegralView_ViewBinding(IntegralView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralView target = this.target;
        // Unbinding twice throws, because the target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
