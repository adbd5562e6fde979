/*
 * Binds SearchView's refresh layout, recycler view and submit button from a root view, and routes
 * debounced submit clicks to onViewClick; unbind nulls those fields and removes the listener. The
 * view with id btn_submit is stored in the field mBtnAction. All lookups are required, so a layout
 * missing any of the three ids fails at bind time. A second unbind throws because the first one
 * clears target.
 */
package com.synovia.telnevik.goods.category.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchView_ViewBinding implements Unbinder {
    public SearchView target;
    public View btnSubmitView;

    @UiThread
    public SearchView_ViewBinding(final SearchView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnAction' and method 'onViewClick'");
        target.mBtnAction = Utils.castView(view, R.id.btn_submit, "field 'mBtnAction'", AppCompatButton.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mBtnAction = null;

        // btnSubmitView holds its own reference, so the listener can still be removed even though
        // target.mBtnAction was nulled just above.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
