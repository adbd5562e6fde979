/*
 * Wires a MultiSelectView to the views under a source view. It finds the list, the refresh layout,
 * the select-all checkbox and the confirm button by id and stores them in the target's fields. It
 * also attaches debounced click listeners that call the target's checkAll and confirmSelect. The
 * clickable views are kept here so that unbind can detach their listeners after the target's
 * fields are cleared, and unbind works once only.
 */
package com.synovia.telnevik.store.zenridex.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MultiSelectView_ViewBinding implements Unbinder {

    public MultiSelectView target;

    /**
     * Held as plain View references so unbind can still remove the listeners after the target's
     * fields have been set to null.
     */
    public View checkAllView;
    public View confirmView;

    @UiThread
    public MultiSelectView_ViewBinding(final MultiSelectView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both; it appears in the error thrown when the id is missing.
        View view = Utils.findRequiredView(source, R.id.cb_check_all, "field 'mCbCheckAll' and method 'checkAll'");
        target.mCbCheckAll = Utils.castView(view, R.id.cb_check_all, "field 'mCbCheckAll'", CheckBox.class);
        checkAllView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
        // checkAll twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'confirmSelect'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirmSelect();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiSelectView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any second call fail the check above instead of clearing
        // fields again.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mCbCheckAll = null;
        target.mBtnConfirm = null;

        // The anonymous listeners capture the target, so removing them stops the views from
        // keeping the target alive.
        checkAllView.setOnClickListener(null);
        checkAllView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
