/*
 * Assigns the recycler view and refresh layout of SelectGroupView from the given source view, and
 * clears them on unbind. These assignments must happen before SelectGroupView's constructor body,
 * which uses both fields straight away.
 */
package com.synovia.telnevik.material.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectGroupView_ViewBinding implements Unbinder {

    private SelectGroupView target;

    @UiThread
    public SelectGroupView_ViewBinding(SelectGroupView target, View source) {
        this.target = target;

        // Both lookups fail if the layout lacks recycler_view or refresh_layout, or if either has
        // another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectGroupView target = this.target;
        // A second unbind throws instead of returning silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        // After this call any presenter call that touches these views would hit null fields.
        target.mRefreshLayout = null;
    }
}
