/*
 * Fills a PinMemberView's refresh layout and swipe list from an inflated view tree, and clears
 * them again on unbind. Each lookup fails at once if the id is missing or the view has another
 * type.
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

public class PinMemberView_ViewBinding implements Unbinder {

    public PinMemberView target;

    @UiThread
    public PinMemberView_ViewBinding(PinMemberView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PinMemberView target = this.target;
        // The first unbind nulls target, so a second call throws here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
