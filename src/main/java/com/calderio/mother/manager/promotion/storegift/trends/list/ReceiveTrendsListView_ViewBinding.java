/*
 * Binds ReceiveTrendsListView's list and refresh layout to the views with matching ids under the
 * root, and fails at construction if either one is missing or of another type. unbind clears both
 * fields and throws if it is called a second time.
 */
package com.calderio.mother.manager.promotion.storegift.trends.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ReceiveTrendsListView_ViewBinding implements Unbinder {

    private ReceiveTrendsListView target;

    @UiThread
    public ReceiveTrendsListView_ViewBinding(ReceiveTrendsListView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiveTrendsListView target = this.target;
        // This guard makes unbind one-shot: the first call nulls target, so any later call stops
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
