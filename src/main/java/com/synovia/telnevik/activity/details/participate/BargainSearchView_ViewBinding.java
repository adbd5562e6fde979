/*
 * Butter Knife binding for BargainSearchView. The constructor looks up the recycler view, refresh
 * layout and search view in source and assigns them to the target's fields, and unbind clears them
 * again. findRequiredViewAsType throws if an id is missing or has the wrong type, so the layout
 * must contain all three.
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

/**
 * {@link BargainSearchView}UI绑定类。
 *
 */
public class BargainSearchView_ViewBinding implements Unbinder {

    public BargainSearchView target;

    @UiThread
    public BargainSearchView_ViewBinding(BargainSearchView target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BargainSearchView target = this.target;
        // A second unbind fails with IllegalStateException, because the first call sets target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mSearchView = null;
    }
}
