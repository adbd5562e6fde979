/*
 * Finds DataView's four widgets in the source view and puts them in its public fields; unbind then
 * nulls those fields so the widgets are no longer held. findRequiredViewAsType throws if an id is
 * missing or the view has the wrong type, and its text argument names the field in that error.
 */
package com.synovia.telnevik.coupon.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds DataView's widgets by id, as Butter Knife's generated binding does; unbind clears them.
 */
public class DataView_ViewBinding implements Unbinder {
    public DataView target;

    @UiThread
    public DataView_ViewBinding(DataView target, View source) {
        this.target = target;
        target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
        target.mTvUseCount = Utils.findRequiredViewAsType(source, R.id.tv_use_count, "field 'mTvUseCount'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataView target = this.target;
        // A second unbind throws instead of doing nothing, because the first call has already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvTotalCount = null;
        target.mTvUseCount = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
