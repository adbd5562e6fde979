/*
 * Binds GiftCheckView.mRecyclerView to the recycler_view SwipeRecyclerView in the given source,
 * failing if it is missing or of another type, and clears it on unbind.
 */
package com.synovia.telnevik.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GiftCheckView_ViewBinding implements Unbinder {
    public GiftCheckView target;

    @UiThread
    public GiftCheckView_ViewBinding(GiftCheckView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftCheckView target = this.target;
        // A second unbind finds target already null and throws instead of clearing the field
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
