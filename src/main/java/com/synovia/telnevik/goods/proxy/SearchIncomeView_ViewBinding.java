/*
 * Looks up SearchIncomeView's refresh layout and recycler view by resource id in a source view and
 * stores them in its public fields. unbind drops the target first and then nulls both fields.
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

public class SearchIncomeView_ViewBinding implements Unbinder {
    public SearchIncomeView target;

    @UiThread
    public SearchIncomeView_ViewBinding(SearchIncomeView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchIncomeView target = this.target;
        // Throws on a repeated unbind because target was set to null the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
