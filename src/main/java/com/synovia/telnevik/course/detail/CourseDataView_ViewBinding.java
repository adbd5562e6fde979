/*
 * Connects a CourseDataView to its layout by filling the recycler, refresh layout and count label
 * fields. It also attaches click listeners to the search and shuffle views; both call
 * dispatcherClickAction, which branches on the clicked view's id. It keeps the two action views so
 * that unbind can remove their listeners and null the fields, and a binding can be unbound only
 * once.
 */
package com.synovia.telnevik.course.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CourseDataView_ViewBinding implements Unbinder {
    public CourseDataView target;

    /**
     * The action views are kept only so unbind can remove their listeners, since the target has no
     * fields for them.
     */
    public View actionSearchView;
    public View actionShuffleView;

    @UiThread
    public CourseDataView_ViewBinding(final CourseDataView target, View source) {
        this.target = target;

        target.mRecyclerView =  Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout =  Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mTvUserNumber =  Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'mTvUserNumber'", TextView.class);
        View view;
        view =  Utils.findRequiredView(source, R.id.action_search, "method 'dispatcherClickAction'");
        actionSearchView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap reaches dispatcherClickAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatcherClickAction(p0);
            }
        });
        view =  Utils.findRequiredView(source, R.id.action_shuffle, "method 'dispatcherClickAction'");
        actionShuffleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatcherClickAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDataView target = this.target;
        // target is nulled right after this check, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTvUserNumber = null;

        // Listeners are removed before the references are dropped, so the action views no longer
        // lead back to target after unbind.
        actionSearchView.setOnClickListener(null);
        actionSearchView = null;
        actionShuffleView.setOnClickListener(null);
        actionShuffleView = null;
    }
}
