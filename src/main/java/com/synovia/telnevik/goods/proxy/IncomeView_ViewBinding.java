package com.synovia.telnevik.goods.proxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import c.a.c_2;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Fills IncomeView's refresh_layout and recycler_view fields from the source view.
 */
public class IncomeView_ViewBinding implements Unbinder {

    public IncomeView target;

    @UiThread
    public IncomeView_ViewBinding(IncomeView target, View source) {
        this.target = target;

        target.mRefreshLayout = c_2.b(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = c_2.b(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeView target = this.target;
        // Unbinding works only once; a second call throws. After it, both fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
