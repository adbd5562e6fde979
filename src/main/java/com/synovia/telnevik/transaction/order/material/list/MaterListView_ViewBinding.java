/*
 * Connects MaterListView to its layout. The constructor finds the recycler view and the refresh
 * layout under source by ID and stores them in the target's fields, and unbind clears them again.
 */
package com.synovia.telnevik.transaction.order.material.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MaterListView_ViewBinding implements Unbinder {

    public MaterListView target;

    @UiThread
    public MaterListView_ViewBinding(MaterListView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MaterListView target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
