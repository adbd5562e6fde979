/*
 * Assigns BeanView's recycler view and refresh layout from the source view by id, and clears them
 * on unbind. A missing id or a view of the wrong type makes the lookup throw, with the field name
 * in the message.
 */
package com.synovia.telnevik.activity.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * @see BeanView
 */
public class BeanView_ViewBinding implements Unbinder {

    public BeanView target;

    @UiThread
    public BeanView_ViewBinding(BeanView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeanView target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
