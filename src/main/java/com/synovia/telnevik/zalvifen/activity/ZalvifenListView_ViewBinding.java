/*
 * Assigns a ZalvifenListView's recycler view and refresh layout from a root view by id, and unbind
 * sets both back to null and drops the target, so a second unbind throws.
 */
package com.synovia.telnevik.zalvifen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ZalvifenListView_ViewBinding implements Unbinder {

    public ZalvifenListView target;

    @UiThread
    public ZalvifenListView_ViewBinding(ZalvifenListView target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is missing or the view is not a SwipeRecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZalvifenListView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
