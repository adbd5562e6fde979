/*
 * Binds the list screen's refresh layout and list into CustomerView with ButterKnife and routes
 * debounced taps on the add button to addCustomer. unbind clears the fields and the listener, and
 * throws if called twice.
 */
package com.synovia.telnevik.store.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CustomerView_ViewBinding implements Unbinder {
    public CustomerView target;

    /**
     * The add button is not a field of CustomerView, so this reference is the only way unbind can
     * remove its listener.
     */
    public View addCustomerView;

    @UiThread
    public CustomerView_ViewBinding(final CustomerView target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type fails here with an exception naming the field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_customer, "method 'addCustomer'");
        addCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addCustomer();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerView target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind lands on this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        addCustomerView.setOnClickListener(null);
        addCustomerView = null;
    }
}
