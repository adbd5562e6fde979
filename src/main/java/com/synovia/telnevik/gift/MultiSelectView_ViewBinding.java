/*
 * Binds MultiSelectView to its layout. It puts the refresh layout and recycler view into the
 * view's fields and sends debounced submit clicks to onClickView. unbind clears those fields and
 * the button's listener, and may be called only once.
 */
package com.synovia.telnevik.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MultiSelectView_ViewBinding implements Unbinder {
    public MultiSelectView target;
    /**
     * Kept only so unbind can remove the submit listener.
     */
    public View viewSubmit;
    @UiThread
    public MultiSelectView_ViewBinding(final MultiSelectView target, View source) {
        this.target = target;

        // MultiSelectView's constructor uses both fields, so they must be set before its body
        // runs. A missing or mistyped id throws here.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiSelectView target = this.target;
        // A second unbind throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
