/*
 * Connects SelectPicView's refresh layout and list fields to the refresh_layout and recycler_view
 * views of a view tree, and clears them on unbind. Each binding instance can be unbound only once.
 */
package com.synovia.telnevik.template.select.pic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectPicView_ViewBinding implements Unbinder {
    public SelectPicView target;

    @UiThread
    public SelectPicView_ViewBinding(SelectPicView target, View source) {
        this.target = target;

        // Each lookup fails if its view is absent or of another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPicView target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }

}
