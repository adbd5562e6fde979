/*
 * Connects a RecordView to its layout. The constructor finds the refresh layout and the recycler
 * view under the given root view and stores them in the target's fields, and unbind clears those
 * fields again.
 */
package com.synovia.telnevik.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RecordView_ViewBinding implements Unbinder {

    public RecordView target;

    @UiThread
    public RecordView_ViewBinding(RecordView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view has another class, and
        // the quoted text names the field in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecordView target = this.target;
        // The local copy lets this.target be cleared before the fields are nulled, and a second
        // unbind sees null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
