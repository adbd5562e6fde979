/*
 * Sets PickupNoticeView's refresh layout and recycler view from the inflated layout by id, and
 * clears them again on unbind.
 */
package com.synovia.telnevik.store.customer.pickup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PickupNoticeView_ViewBinding implements Unbinder {

    public PickupNoticeView target;

    @UiThread
    public PickupNoticeView_ViewBinding(PickupNoticeView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, and the quoted field name goes into that error message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PickupNoticeView target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
