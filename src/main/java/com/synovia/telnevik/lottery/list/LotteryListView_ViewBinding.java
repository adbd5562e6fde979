/*
 * Finds the list page's recycler view and refresh layout by id in the given root and stores them
 * in the LotteryListView, throwing if either is missing or has the wrong type. unbind clears both
 * fields. It nulls its own target first, so a second call throws.
 */
package com.synovia.telnevik.lottery.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LotteryListView_ViewBinding implements Unbinder {

    public LotteryListView target;

    @UiThread
    public LotteryListView_ViewBinding(LotteryListView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
