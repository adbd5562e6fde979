/*
 * Wires the RefreshFragmentView's SwipeRecyclerView and DefaultRefreshLayout from a root view and
 * clears them on unbind. The view fields must be set before that class's constructor uses them, so
 * the binding must run before or inside its super constructor.
 */
package com.synovia.telnevik.reward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RewardFragmentView_ViewBinding implements Unbinder {
    public RewardFragmentView target;

    @UiThread
    public RewardFragmentView_ViewBinding(RewardFragmentView target, View source) {
        this.target = target;

        // Throws if recycler_view is absent or is not a SwipeRecyclerView; the quoted field name
        // appears in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RewardFragmentView target = this.target;
        // Guards against a double unbind: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
