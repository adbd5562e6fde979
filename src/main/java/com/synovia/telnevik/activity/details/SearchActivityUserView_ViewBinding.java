package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Sets the view's fields from the layout; unbind() clears them and may run only once.
 */
public class SearchActivityUserView_ViewBinding implements Unbinder {
    public SearchActivityUserView target;

    public View selectedSearchTypeView;

    @UiThread
    public SearchActivityUserView_ViewBinding(final SearchActivityUserView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);

        // One view is both the field and the click target; it is kept so unbind() can remove the
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType' and method 'chooseSelectedSearchType'");
        target.mTvSelectedSearchType = Utils.castView(view, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType'", TextView.class);
        selectedSearchTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseSelectedSearchType();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchActivityUserView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind() throws instead of clearing twice.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchView = null;
        target.mTvSelectedSearchType = null;

        selectedSearchTypeView.setOnClickListener(null);
        selectedSearchTypeView = null;
    }
}
