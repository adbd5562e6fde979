/*
 * Connects the goods list screen to its layout. The constructor finds the toolbar, app bar, swipe
 * list and refresh layout by id and stores them in the target's fields. unbind sets the same
 * fields back to null.
 */
package com.synovia.telnevik.activity.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 活动 商品列表
 */

public class SelectGoodsView_ViewBinding implements Unbinder {
    public SelectGoodsView target;

    @UiThread
    public SelectGoodsView_ViewBinding(SelectGoodsView target, View source) {
        this.target = target;

        // Each lookup fails immediately if the id is missing or the view has a different type.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectGoodsView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mAppBarLayout = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
