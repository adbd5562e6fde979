/*
 * Connects a FilterDialogFragment to its layout. The list view is stored on the fragment. The
 * reset button, the confirm button and the background shadow view are routed to resetFilter,
 * confirmFilter and shadowClicked; the last of these only dismisses the dialog. unbind detaches
 * those listeners and clears the references, after which a further unbind throws.
 */
package com.synovia.telnevik.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FilterDialogFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is the state the guard in unbind tests for.
     */
    public FilterDialogFragment target;

    public View viewReset;

    public View viewConfirm;

    public View viewShadow;

    @UiThread
    public FilterDialogFragment_ViewBinding(final FilterDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no such id or the view is not a SwipeRecyclerView; the quoted
        // text names the field in the error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'resetFilter'");
        viewReset = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // dispatched, so one tap runs resetFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resetFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmFilter'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirmFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_shadow, "method 'shadowClicked'");
        viewShadow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shadowClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FilterDialogFragment target = this.target;
        // Reading target into a local lets the method clear the field first and still null the
        // fragment's view reference afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        // With the listeners removed, a later click on these views no longer reaches the fragment.
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewShadow.setOnClickListener(null);
        viewShadow = null;
    }
}
