/*
 * Finds the refresh layout and the list in a source view and stores them on a GiftView, whose
 * constructor uses both. unbind nulls them and throws if called again.
 */
package com.synovia.telnevik.store.customer.assets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GiftView_ViewBinding implements Unbinder {
    public GiftView target;

    @UiThread
    public GiftView_ViewBinding(GiftView target, View source) {
        this.target = target;

        // A missing view or one of the wrong class fails here, with the field name in the message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields lets the null check catch a repeated unbind.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
