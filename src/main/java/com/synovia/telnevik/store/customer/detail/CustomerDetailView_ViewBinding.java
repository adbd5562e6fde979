/*
 * Connects a CustomerDetailView to its refresh layout and swipe recycler view found inside a
 * source view, and disconnects them on unbind. The constructor fills both fields from required
 * lookups, which fail when either id is absent; unbind then nulls them and works once only.
 */
package com.synovia.telnevik.store.customer.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CustomerDetailView_ViewBinding implements Unbinder {
    public CustomerDetailView target;

    @UiThread
    public CustomerDetailView_ViewBinding(CustomerDetailView target, View source) {
        this.target = target;
        // Looks up each required view and casts it to the field's type
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerDetailView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means a second unbind sees null and throws rather than
        // silently repeating the clearing.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
