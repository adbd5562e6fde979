/*
 * Binds CheckView's views from a root view, wires the action button, and clears them again on
 * unbind. The constructor looks up refresh_layout, recycler_view and btn_action as required views
 * and casts each to its field type. Clicks on btn_action go through a DebouncingOnClickListener to
 * dispatchAction. unbind may run only once per binding: a second call throws because the first one
 * cleared target.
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

public class CheckView_ViewBinding implements Unbinder {
    public CheckView target;
    public View btnActionView;

    @UiThread
    public CheckView_ViewBinding(final CheckView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'dispatchAction'");
        target.mBtnAction = Utils.castView(view, R.id.btn_action, "field 'mBtnAction'", AppCompatButton.class);
        // Held apart from target.mBtnAction so that unbind can still detach the click listener
        // after the target's fields have been nulled.
        btnActionView = view;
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
        CheckView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mBtnAction = null;

        btnActionView.setOnClickListener(null);
        btnActionView = null;
    }
}
