/*
 * Finds the refresh layout and recycler view for a ListView by their IDs and stores them on it.
 * unbind then nulls them, and a second call is rejected.
 */
package com.synovia.telnevik.template;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ListView_ViewBinding implements Unbinder {
    public ListView target;

    @UiThread
    public ListView_ViewBinding(ListView target, View source) {
        this.target = target;

        // Both lookups are required and typed, so the layout must contain these IDs with these
        // view classes.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListView target = this.target;
        // A repeated unbind finds the target already null and throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
