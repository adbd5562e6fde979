/*
 * Assigns the refresh layout and recycler view of a BargainPicView from the given root view, and
 * releases them in unbind.
 */
package com.synovia.telnevik.bargain.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BargainPicView_ViewBinding implements Unbinder {
    private BargainPicView target;

    @UiThread
    public BargainPicView_ViewBinding(BargainPicView target, View source) {
        this.target = target;

        // Required lookups, so BargainPicView's constructor can use both fields without null
        // checks.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BargainPicView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind hit the exception above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
