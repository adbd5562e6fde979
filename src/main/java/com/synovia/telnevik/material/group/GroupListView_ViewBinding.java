/*
 * Assigns the recycler view and refresh layout of GroupListView from the given source view, and
 * clears them on unbind. Its constructor must run before GroupListView's constructor body, which
 * uses both fields right away.
 */
package com.synovia.telnevik.material.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GroupListView_ViewBinding implements Unbinder {

    private GroupListView target;

    @UiThread
    public GroupListView_ViewBinding(GroupListView target, View source) {
        this.target = target;

        // Both lookups fail if the layout lacks recycler_view or refresh_layout, or if either has
        // another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupListView target = this.target;
        // Unbinding twice throws an IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        // After this call the presenter's view calls would hit null fields, so unbind belongs at
        // the end of the screen's life.
        target.mRefreshLayout = null;
    }
}
