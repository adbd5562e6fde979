/*
 * Binds IncomeView's refresh layout and recycler view by looking them up by id in a source view,
 * and clears both fields on unbind. The binding must run before IncomeView's constructor body uses
 * those fields.
 */
package com.synovia.telnevik.goods.proxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class IncomeView_ViewBinding implements Unbinder {

    public IncomeView target;

    @UiThread
    public IncomeView_ViewBinding(IncomeView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or has another type; the quoted
        // field name goes into that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeView target = this.target;
        // Throws on a second unbind, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
