/*
 * Finds the DefaultRefreshLayout and recycler view under a source view and stores them on a
 * PrizeRecordListView; unbind clears both. The lookups are required, so a missing id or a wrong
 * widget type fails in the constructor.
 */
package com.synovia.telnevik.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PrizeRecordListView_ViewBinding implements Unbinder {

    public PrizeRecordListView target;

    @UiThread
    public PrizeRecordListView_ViewBinding(PrizeRecordListView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrizeRecordListView target = this.target;
        // Unbinding twice throws, because the target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
