/*
 * Wires a PlatformProductListView to its layout the way Butter Knife bindings do. The constructor
 * finds the recycler view under source and stores it on the target, and unbind() later clears it.
 */
package com.synovia.telnevik.cytaro.platform.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PlatformProductListView_ViewBinding implements Unbinder {
    public PlatformProductListView target;

    @UiThread
    public PlatformProductListView_ViewBinding(PlatformProductListView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and nulling this.target first makes a second unbind() fail with
        // IllegalStateException instead of clearing the fields again.
        PlatformProductListView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
