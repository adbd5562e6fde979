/*
 * Looks up the recycler view and refresh layout in a root view and stores them on a
 * PridalorListView. unbind clears them again and may run only once.
 */
package com.synovia.telnevik.pridalor.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PridalorListView_ViewBinding implements Unbinder {
    public PridalorListView target;

    @UiThread
    public PridalorListView_ViewBinding(PridalorListView target, View source) {
        this.target = target;

        // The lookup throws if the ID is missing or the view has another type; the quoted field
        // name goes into that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PridalorListView target = this.target;
        // target is cleared just below, so a second unbind ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
