/*
 * Binds VirtualListView's recycler view and refresh layout by id from a source view, failing if
 * either is missing, and clears both again in unbind.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class VirtualListView_ViewBinding implements Unbinder {

    private VirtualListView target;

    @UiThread
    public VirtualListView_ViewBinding(VirtualListView target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VirtualListView target = this.target;
        // this.target is nulled on the first unbind, so a repeated call is caught here and throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
