/*
 * Finds the refresh layout and recycler view for BirthdayCustomerView and clears them again on
 * unbind.
 */
package com.synovia.telnevik.store.customer.birthday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BirthdayCustomerView_ViewBinding implements Unbinder {

    public BirthdayCustomerView target;

    @UiThread
    public BirthdayCustomerView_ViewBinding(BirthdayCustomerView target, View source) {
        this.target = target;
        // Both must be set before BirthdayCustomerView's constructor body runs, because it uses
        // them at once.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BirthdayCustomerView target = this.target;
        // A second call throws, because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
