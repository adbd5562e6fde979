/*
 * Connects SelectView to its layout by finding the refresh layout and list by id and routing
 * btn_submit clicks to onClickView. unbind clears all of this and throws if called twice.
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

public class SelectView_ViewBinding implements Unbinder {
    public SelectView target;

    public View submitView;

    @UiThread
    public SelectView_ViewBinding(final SelectView target, View source) {
        this.target = target;

        // A missing id, or a view of a different type, throws an error that names the field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        submitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
        // Clicks in quick succession are dropped, so a double tap submits once.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Clearing the listener stops the button from holding a reference to target once it is
        // unbound.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
