/*
 * Binds EnableView's three view fields to views found under a root view and routes the remove and
 * add button clicks to its dispatchAction, following the ButterKnife binding pattern. The
 * constructor throws when a required id is missing or has the wrong type. It keeps both button
 * views so that unbind can detach their listeners later. unbind may run only once: it clears the
 * target's fields and the listeners, and a second call throws IllegalStateException.
 */
package com.synovia.telnevik.gift.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class EnableView_ViewBinding implements Unbinder {
    public EnableView target;

    /**
     * Kept only so unbind can remove the click listeners and drop the references.
     */
    public View btnRemoveView;
    public View btnAddView;

    @UiThread
    public EnableView_ViewBinding(final EnableView target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils
                .findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mAppBarLayout = Utils
                .findRequiredViewAsType(source, R.id.scroll_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mRecyclerView = Utils
                .findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btn_remove, "method 'dispatchAction'");
        btnRemoveView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not call dispatchAction twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_add, "method 'dispatchAction'");
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EnableView target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the rest makes any later call to unbind fail at the check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mAppBarLayout = null;
        target.mRecyclerView = null;

        btnRemoveView.setOnClickListener(null);
        btnRemoveView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
