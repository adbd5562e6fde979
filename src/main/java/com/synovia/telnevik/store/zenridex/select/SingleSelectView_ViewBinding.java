/*
 * Fills a SingleSelectView's list and refresh-layout fields from a source view by id, and clears
 * both on unbind.
 */
package com.synovia.telnevik.store.zenridex.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SingleSelectView_ViewBinding implements Unbinder {
    public SingleSelectView target;

    @UiThread
    public SingleSelectView_ViewBinding(SingleSelectView target, View source) {
        this.target = target;

        // Required lookups throw if either id is missing or has the wrong view type, so the layout
        // must provide both.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleSelectView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw rather than running twice.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
