/*
 * Wires ExpressFragmentView's recycler view from its root view and clears it again on unbind. The
 * lookup fails at once if the id is missing or the view is not a SwipeRecyclerView.
 */
package com.synovia.telnevik.transaction.order.delivery.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ExpressFragmentView_ViewBinding implements Unbinder {
    public ExpressFragmentView target;

    @UiThread
    public ExpressFragmentView_ViewBinding(ExpressFragmentView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpressFragmentView target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
