/*
 * Binds a ListView to its layout by finding the recycler view and refresh layout and storing them
 * in its fields, and clears them again on unbind.
 */
package com.synovia.telnevik.cytaro.platform.list;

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

        // Both lookups fail with an error naming the field if the id is missing or has another
        // type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListView target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
