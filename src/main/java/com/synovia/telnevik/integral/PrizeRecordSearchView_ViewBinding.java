/*
 * Binds the recycler and refresh layout of a PrizeRecordSearchView from a root view, and sets both
 * fields back to null on unbind.
 */
package com.synovia.telnevik.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * PrizeRecordSearchView_ViewBinding {@link PrizeRecordSearchView}
 */
public class PrizeRecordSearchView_ViewBinding implements Unbinder {

    public PrizeRecordSearchView target;

    @UiThread
    public PrizeRecordSearchView_ViewBinding(PrizeRecordSearchView target, View source) {
        this.target = target;

        // If the id is missing or the view has another type, findRequiredViewAsType throws an
        // exception whose message names the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrizeRecordSearchView target = this.target;
        // A second unbind throws. Target is cleared before the fields, so this binding cannot be
        // used again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
