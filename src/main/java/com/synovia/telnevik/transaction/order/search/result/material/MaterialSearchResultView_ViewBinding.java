/*
 * Looks up the recycler view and refresh layout of a MaterialSearchResultView in the given root
 * and assigns them to its fields. A layout missing either id fails at construction, and the error
 * names the field. unbind clears both fields once and throws on a second call.
 */
package com.synovia.telnevik.transaction.order.search.result.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MaterialSearchResultView_ViewBinding implements Unbinder {

    public MaterialSearchResultView target;

    @UiThread
    public MaterialSearchResultView_ViewBinding(MaterialSearchResultView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialSearchResultView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes any repeat unbind throw above.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
