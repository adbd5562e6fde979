/*
 * Connects SelectView to its layout: the constructor finds the refresh layout and the list, stores
 * them on the target, and sends the add button's clicks to target.onClickView. unbind clears both
 * fields and the button listener, and throws if it is called a second time.
 */
package com.synovia.telnevik.shipping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectView_ViewBinding implements Unbinder {
    public SelectView target;

    /**
     * Kept so unbind can take the listener off the same button later.
     */
    public View btnAddView;

    @UiThread
    public SelectView_ViewBinding(final SelectView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'",
            DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
            SwipeRecyclerView.class);
        btnAddView = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickView'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps
        // on add reach onClickView once.
        btnAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listener drops the anonymous class's reference to the target along with the
        // view.
        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
