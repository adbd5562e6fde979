/*
 * Fills a BargainPartAssembleView's refresh layout and swipe list from an inflated view tree, and
 * nulls them on unbind. Each lookup fails if the id is missing or the view has another type.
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

public class BargainPartAssembleView_ViewBinding implements Unbinder {

    public BargainPartAssembleView target;

    @UiThread
    public BargainPartAssembleView_ViewBinding(BargainPartAssembleView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BargainPartAssembleView target = this.target;
        // A repeated unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
