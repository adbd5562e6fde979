/*
 * Fills the refresh layout and recycler view fields of a RewardSearchView from a source view by
 * resource id, and nulls both on unbind.
 */
package com.synovia.telnevik.reward.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RewardSearchView_ViewBinding implements Unbinder {

    public RewardSearchView target;

    @UiThread
    public RewardSearchView_ViewBinding(RewardSearchView target, View source) {
        // Kept until unbind, which checks it for null to reject a second call.
        this.target = target;

        // If either id is missing from the source, construction fails, and the quoted field name
        // identifies which view was missing.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardSearchView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
