/*
 * Binds ListView's refresh layout and swipe-menu recycler view fields to the views with those ids
 * in the given source view, and sets both fields to null on unbind.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ListView_ViewBinding implements Unbinder {
    private ListView target;

    @UiThread
    public ListView_ViewBinding(ListView target, View source) {
        this.target = target;
        // Each lookup fails at once if the id is missing or the view has another type, and the
        // quoted field name goes into that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListView target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
