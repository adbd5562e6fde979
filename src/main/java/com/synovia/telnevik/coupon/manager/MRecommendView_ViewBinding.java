/*
 * Fills the view fields of an MRecommendView from a view tree and sends clicks on the add and
 * remove buttons to its dispatchAction. A lookup throws when its id is missing or has another
 * type, and the message names the field or method involved. unbind() works once: it clears the
 * listeners and fields, and a second call throws.
 */
package com.synovia.telnevik.coupon.manager;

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

public class MRecommendView_ViewBinding implements Unbinder {

    public MRecommendView target;

    public View btnRemove;
    public View btnAdd;

    @UiThread
    public MRecommendView_ViewBinding(final MRecommendView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.scroll_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        btnRemove = Utils.findRequiredView(source, R.id.btn_remove, "method 'dispatchAction'");
        // Debouncing drops repeat clicks until the current one has been handled, so one tap opens
        // one screen.
        btnRemove.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        btnAdd = Utils.findRequiredView(source, R.id.btn_add, "method 'dispatchAction'");
        btnAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MRecommendView target = this.target;
        // target is null only after an earlier unbind(), so this rejects a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mAppBarLayout = null;
        target.mRecyclerView = null;

        // Without this, the buttons would keep the anonymous listeners and through them the
        // cleared target.
        btnRemove.setOnClickListener(null);
        btnRemove = null;
        btnAdd.setOnClickListener(null);
        btnAdd = null;
    }
}
