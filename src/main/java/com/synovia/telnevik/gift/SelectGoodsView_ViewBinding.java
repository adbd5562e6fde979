/*
 * Connects SelectGoodsView to its layout: the constructor finds the toolbar, refresh layout and
 * list by id, stores them in the view's fields and routes btn_submit clicks to onClickView. unbind
 * reverses this and may run only once.
 */
package com.synovia.telnevik.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectGoodsView_ViewBinding implements Unbinder {
    public SelectGoodsView target;

    public View submitView;

    @UiThread
    public SelectGoodsView_ViewBinding(final SelectGoodsView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has a different type,
        // and the quoted string names the field in that error.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mAppBarLayout'", Toolbar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        submitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
        // The debouncing listener drops clicks that come in quick succession, so a double tap
        // calls onClickView once.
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
        SelectGoodsView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppBarLayout = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listener also drops the button's reference to target, together with the
        // fields cleared above.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
