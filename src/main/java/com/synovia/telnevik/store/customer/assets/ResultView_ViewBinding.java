/*
 * Fills the result view's two text fields and its list from a source view, and clears them again
 * on unbind. mTvType is looked up by the tv_text id. unbind nulls its target first, so calling it
 * twice throws rather than clearing the fields again.
 */
package com.synovia.telnevik.store.customer.assets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ResultView_ViewBinding implements Unbinder {
    public ResultView target;

    @UiThread
    public ResultView_ViewBinding(ResultView target, View source) {
        this.target = target;

        target.mTvSucceed = Utils.findRequiredViewAsType(source, R.id.tv_succeed, "field 'mTvSucceed'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvType'", TextView.class);
        // The view under recycler_view must be a RecyclerView, since the lookup casts it to that
        // class and fails otherwise.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSucceed = null;
        target.mTvType = null;
        target.mRecyclerView = null;
    }
}
