/*
 * Stores the refresh layout and the recycler view found in the screen's root view on a
 * StaffHomeStatisticsView, and clears them again in unbind, which may run only once.
 */
package com.synovia.telnevik.statistics.staffhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StaffHomeStatisticsView_ViewBinding implements Unbinder {

    public StaffHomeStatisticsView target;

    @UiThread
    public StaffHomeStatisticsView_ViewBinding(StaffHomeStatisticsView target, View source) {
        this.target = target;

        // Both views are required: a missing id or a wrong type throws here, before the view's
        // constructor uses them.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffHomeStatisticsView target = this.target;
        // Setting target to null right after this check makes any repeated call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
