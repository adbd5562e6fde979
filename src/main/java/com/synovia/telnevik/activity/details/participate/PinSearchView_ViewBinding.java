/*
 * Binds the three views PinSearchView uses by id from a root view and clears them again on unbind.
 * Every lookup is required, so a layout that lacks any of these ids fails during construction with
 * an exception that names the field.
 */
package com.synovia.telnevik.activity.details.participate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PinSearchView_ViewBinding implements Unbinder {
    public PinSearchView target;

    @UiThread
    public PinSearchView_ViewBinding(PinSearchView target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PinSearchView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first is what makes a repeated call fail the check above.
        this.target = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mSearchView = null;
    }
}
