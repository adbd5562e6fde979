/*
 * Fills SearchHistoryView's recycler view from a root view, throwing if that id is missing or of
 * another type. unbind clears the field again.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SearchHistoryView_ViewBinding implements Unbinder {
    private SearchHistoryView target;

    @UiThread
    public SearchHistoryView_ViewBinding(SearchHistoryView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHistoryView _target = target;
        // Calling unbind twice throws because target is nulled on the first call.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        _target.mRecyclerView = null;

    }
}
