/*
 * Binds the list page's SwipeRecyclerView and DefaultRefreshLayout by id into BargainListView's
 * fields and clears them on unbind. unbind works once and throws IllegalStateException if the
 * target was already released.
 */
package com.synovia.telnevik.bargain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BargainListView_ViewBinding implements Unbinder {

    public BargainListView target;

    @UiThread
    public BargainListView_ViewBinding(BargainListView target, View source) {
        this.target = target;

        // BargainListView's constructor uses both fields right after super(), so this lookup must
        // have run by then, or that constructor fails with a NullPointerException.
        target.mRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BargainListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
