/*
 * Binds ShareListView's refresh layout and recycler fields by view id and routes clicks on the
 * confirm button to dispatchAction through a debouncing listener. unbind reverses each step and
 * may run only once per binding.
 */
package com.synovia.telnevik.coupon.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ShareListView_ViewBinding implements Unbinder {
    private ShareListView target;

    private View viewBtnConfirm;

    @UiThread
    public ShareListView_ViewBinding(ShareListView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or has another type, so a layout
        // missing these views fails here, not later.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'dispatchAction'");
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareListView target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listener keeps the button from holding the target after unbinding.
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
