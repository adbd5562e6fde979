/*
 * Binds a MaterialListView to its layout by looking up the recycler view and the refresh layout
 * into the target's public fields, and unbind sets them back to null. Neither view gets a listener
 * here.
 */
package com.synovia.telnevik.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MaterialListView_ViewBinding implements Unbinder {

    public MaterialListView target;

    @UiThread
    public MaterialListView_ViewBinding(MaterialListView target,
                                        View source) {
        this.target = target;
        // A missing or wrongly typed view throws during construction, with the quoted field named
        // in the error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field \'mRecyclerView\'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field \'mRefreshLayout\'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialListView target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
