/*
 * Binds a HistoryDialogFragment to views found under a source view. The constructor stores the
 * refresh layout and swipe list into the fragment's fields, and sends taps on the cancel view to
 * the fragment's cancelDialog through a debouncing listener. unbind reverses this: it nulls the
 * fragment fields, detaches the click listener and drops both references.
 */
package com.synovia.telnevik.recommend.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HistoryDialogFragment_ViewBinding implements Unbinder {
    public HistoryDialogFragment target;

    public View cancelView;

    @UiThread
    public HistoryDialogFragment_ViewBinding(final HistoryDialogFragment target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        // The cancel view is kept in a field because unbind must later remove its listener.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelDialog'");
        this.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.cancelDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryDialogFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listener matters because the anonymous listener holds the fragment it was
        // bound to.
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
