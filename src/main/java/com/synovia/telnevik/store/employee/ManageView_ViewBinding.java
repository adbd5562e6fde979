/*
 * Binds ManageView to its layout. It finds the refresh layout, the recycler view and the count
 * text, and sends debounced clicks on the add-employee action to addEmployee. unbind clears these
 * once and throws IllegalStateException if called again.
 */
package com.synovia.telnevik.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ManageView_ViewBinding implements Unbinder {

    public ManageView target;

    /**
     * Kept so unbind can remove its click listener.
     */
    public View actionAddEmployee;

    @UiThread
    public ManageView_ViewBinding(final ManageView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTvEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.tv_employee_number, "field 'mTvEmployeeNumber'", TextView.class);
        // The quoted text names the target method, and Utils uses it in the error if the view is
        // missing.
        actionAddEmployee = Utils.findRequiredView(source, R.id.action_add_employee, "method 'addEmployee'");
        actionAddEmployee.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addEmployee();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageView target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvEmployeeNumber = null;

        // Detaching releases the listener's reference to target.
        actionAddEmployee.setOnClickListener(null);
        actionAddEmployee = null;
    }
}
