/*
 * Wires a FilterCustomerDialogFragment to its inflated layout. The constructor looks up a swipe
 * list and three clickable views by resource id. It stores the list on the fragment and routes
 * each view's clicks to a fragment method through a debouncing listener. unbind reverses this: it
 * clears the fragment's list field and detaches every listener, so these views no longer call into
 * the fragment. It can run once only, because the target it clears makes a second call throw.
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

public class FilterCustomerDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how unbind recognises that the bindings are already
     * cleared.
     */
    public FilterCustomerDialogFragment target;

    /**
     * Kept only so that unbind can later remove the reset view's click listener.
     */
    public View viewReset;

    public View viewConfirm;

    public View viewShadow;

    @UiThread
    public FilterCustomerDialogFragment_ViewBinding(final FilterCustomerDialogFragment target,
                                                    View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id or the view is not a SwipeRecyclerView; the quoted
        // text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'resetFilter'");
        viewReset = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // dispatched, so a fast double tap runs resetFilter once.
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
        FilterCustomerDialogFragment target = this.target;
        // target is copied into a local before the field is nulled, so the method can still clear
        // the fragment's field, and a repeated call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        viewReset.setOnClickListener(null);
        viewReset = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewShadow.setOnClickListener(null);
        viewShadow = null;
    }
}
