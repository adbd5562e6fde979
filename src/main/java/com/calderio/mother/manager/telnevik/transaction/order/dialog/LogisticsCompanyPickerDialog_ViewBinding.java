/*
 * Connects the picker dialog's recycler view field and its two click handlers to views in the
 * inflated layout, and undoes that on unbind. ButterKnife.bind in the dialog's onViewCreated
 * creates this object. It finds the recycler view and attaches debounced click listeners to the
 * cancel and confirm views. unbind clears the field and both listeners, and may run only once.
 */
package com.calderio.mother.manager.telnevik.transaction.order.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class LogisticsCompanyPickerDialog_ViewBinding implements Unbinder {
    private LogisticsCompanyPickerDialog target;

    private View viewCancel;
    private View viewConfirm;

    @UiThread
    public LogisticsCompanyPickerDialog_ViewBinding(final LogisticsCompanyPickerDialog target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw if the layout lacks the id, so a missing view fails at
        // bind time rather than on first use.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onDialogCanceled'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onDialogCanceled();
            }

        });
        view = Utils.findRequiredView(source, R.id.view_confirm, "method 'onDialogCinfirmed'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onDialogCinfirmed();
            }

        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsCompanyPickerDialog target = this.target;
        // The first call nulls target, so any later call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        // Removing the listeners stops these views from calling into the dialog after unbinding.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
