/*
 * Connects RewardOrderDetailView's recycler and refresh layout fields to views found by id in a
 * source view, and clears them again in unbind.
 */
package com.synovia.telnevik.reward.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RewardOrderDetailView_ViewBinding implements Unbinder {
    public RewardOrderDetailView target;

    @UiThread
    public RewardOrderDetailView_ViewBinding(RewardOrderDetailView target, View source) {
        this.target = target;

        // Both views must exist with these types; a missing or mismatched view raises an error
        // naming the quoted field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
                "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardOrderDetailView target = this.target;
        // A second unbind fails here, since target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
