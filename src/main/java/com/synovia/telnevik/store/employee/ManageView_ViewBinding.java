package com.synovia.telnevik.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ManageView_ViewBinding implements Unbinder {

    public ManageView target;

    public View actionAddEmployee;

    @UiThread
    public ManageView_ViewBinding(final ManageView target, View source) {
        this.target = target;

        target.mRefreshLayout = c_2.b(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = c_2.b(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTvEmployeeNumber = c_2.b(source, R.id.tv_employee_number, "field 'mTvEmployeeNumber'", TextView.class);
        actionAddEmployee = c_2.a(source, R.id.action_add_employee, "method 'addEmployee'");
        actionAddEmployee.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                target.addEmployee();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is nulled before the fields are cleared, so a second unbind throws.
        ManageView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvEmployeeNumber = null;

        // Clearing the listener drops its hold on target.
        actionAddEmployee.setOnClickListener(null);
        actionAddEmployee = null;
    }
}
