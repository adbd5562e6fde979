/*
 * Connects ListView's refresh layout, list and tag row fields to the refresh_layout, recycler_view
 * and fl_unit_group views of a view tree, and nulls all three on unbind. Each binding can be
 * unbound only once.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ListView_ViewBinding implements Unbinder {
    public ListView target;

    @UiThread
    public ListView_ViewBinding(ListView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        // fl_unit_group has to be a FlexboxLayout, since bindGroups adds the tags to it.
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_unit_group, "field 'mFlContent'", FlexboxLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of touching the fields again.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mFlContent = null;
    }

}
