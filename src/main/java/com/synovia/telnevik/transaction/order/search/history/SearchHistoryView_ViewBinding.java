/*
 * Looks up the recycler view of a SearchHistoryView in the given root and assigns it. If the
 * layout has no recycler_view, the lookup fails at once. unbind clears the field once and throws
 * if called again.
 */
package com.synovia.telnevik.transaction.order.search.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchHistoryView_ViewBinding implements Unbinder {

    public SearchHistoryView target;

    @UiThread
    public SearchHistoryView_ViewBinding(SearchHistoryView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHistoryView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeat call hit the check above.
        this.target = null;

        target.mRecyclerView = null;
    }
}
