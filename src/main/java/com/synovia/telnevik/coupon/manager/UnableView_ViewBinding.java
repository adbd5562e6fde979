/*
 * Butter Knife binding for UnableView that fills its refresh layout, app bar and recycler view
 * from the source view; it sets no click listeners. Each lookup throws if the id is absent or the
 * view is of another type. unbind nulls the three fields, and calling it twice throws.
 */
package com.synovia.telnevik.coupon.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class UnableView_ViewBinding implements Unbinder {

    public UnableView target;

    @UiThread
    public UnableView_ViewBinding(UnableView target, View source) {
        this.target = target;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.scroll_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnableView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing `target` first makes a second unbind fail at the check above.
        this.target = null;
        target.mRefreshLayout = null;
        target.mAppBarLayout = null;
        target.mRecyclerView = null;
    }
}
