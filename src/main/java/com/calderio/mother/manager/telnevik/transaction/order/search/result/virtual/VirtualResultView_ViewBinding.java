/*
 * Binds VirtualResultView's recycler field and refresh-layout field from a source view, and sets
 * them to null on unbind so the view no longer holds them.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.result.virtual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class VirtualResultView_ViewBinding implements Unbinder {

    private VirtualResultView target;

    @UiThread
    public VirtualResultView_ViewBinding(VirtualResultView target, View source) {
        this.target = target;

        // Both lookups are required, so a missing id or a mismatched type fails during
        // construction and the message names the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VirtualResultView target = this.target;
        // target is cleared before the fields, so a second call to unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
