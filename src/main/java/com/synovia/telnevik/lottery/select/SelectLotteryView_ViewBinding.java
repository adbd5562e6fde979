/*
 * Stores the list screen's refresh layout and SwipeRecyclerView on SelectLotteryView by id and
 * clears both in unbind.
 */
package com.synovia.telnevik.lottery.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectLotteryView_ViewBinding implements Unbinder {
    public SelectLotteryView target;

    /**
     * Each lookup fails at once if the layout lacks the id or holds a view of another type.
     */
    @UiThread
    public SelectLotteryView_ViewBinding(SelectLotteryView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectLotteryView target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
