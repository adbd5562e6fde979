/*
 * Looks up the refresh layout and the recycler view by id in `source` and stores them in
 * `RecordsView`'s public fields. `findRequiredViewAsType` throws if either view is missing or has
 * the wrong type. `unbind` clears those fields and detaches the target.
 */
package com.synovia.telnevik.fund.records;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RecordsView_ViewBinding implements Unbinder {

    public RecordsView target;

    @UiThread
    public RecordsView_ViewBinding(RecordsView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordsView target = this.target;
        // The target is nulled below, so a second `unbind` call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
