/*
 * Butter Knife binding for PinAssembleView. The constructor assigns the refresh layout and
 * recycler view found in source, throwing if either id is missing or has the wrong type, and
 * unbind sets both to null.
 */
package com.synovia.telnevik.activity.details.participate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * {@link PinAssembleView}UI绑定类。
 *
 */
public class PinAssembleView_ViewBinding implements Unbinder {

    public PinAssembleView target;

    @UiThread
    public PinAssembleView_ViewBinding(PinAssembleView target, View source) {
        this.target = target;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PinAssembleView target = this.target;
        // Stops a second unbind, which would otherwise find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
