/*
 * Looks up the recycler view and refresh layout by id and assigns them to a CourseListView's
 * fields, failing if either is missing or of another type. unbind clears both fields and may run
 * only once.
 */
package com.synovia.telnevik.course.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CourseListView_ViewBinding implements Unbinder {

    public CourseListView target;

    @UiThread
    public CourseListView_ViewBinding(CourseListView target, View source) {
        this.target = target;

        // These assignments must happen before CourseListView's constructor body runs, since that
        // body uses both fields immediately.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseListView target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
