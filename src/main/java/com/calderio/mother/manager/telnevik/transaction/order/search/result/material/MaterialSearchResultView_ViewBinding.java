/*
 * Fills MaterialSearchResultView's recycler view and refresh layout from a root view. It fails
 * fast with the field name if either id is missing or has another type, and nulls both fields on
 * unbind.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.result.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MaterialSearchResultView_ViewBinding implements Unbinder {
    private MaterialSearchResultView target;

    @UiThread
    public MaterialSearchResultView_ViewBinding(MaterialSearchResultView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialSearchResultView _target = target;
        // Unbinding twice throws, since the first call nulls target before clearing the fields.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        _target.mRecyclerView = null;
        _target.mRefreshLayout = null;

    }
}
