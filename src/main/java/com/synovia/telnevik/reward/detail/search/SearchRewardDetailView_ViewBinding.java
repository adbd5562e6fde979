/*
 * ButterKnife binding that looks up the recycler and refresh views in source by id and stores them
 * in the target's fields. unbind sets those fields back to null and can run only once.
 */
package com.synovia.telnevik.reward.detail.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchRewardDetailView_ViewBinding implements Unbinder {

    public SearchRewardDetailView target;

    @UiThread
    public SearchRewardDetailView_ViewBinding(SearchRewardDetailView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the field in its message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchRewardDetailView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
