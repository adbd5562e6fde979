/*
 * Binds BarginMemberView's refresh layout and recycler from a source view by id, and clears both
 * on unbind; the header widgets are looked up separately in the view's constructor.
 */
package com.synovia.telnevik.activity.details.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BarginMemberView_ViewBinding implements Unbinder {

    public BarginMemberView target;

    @UiThread
    public BarginMemberView_ViewBinding(BarginMemberView target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view is of another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BarginMemberView target = this.target;
        // Unbinding twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
