package com.synovia.telnevik.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import c.a.c_2;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Assigns the list and refresh views that MaterialListView dereferences in its constructor and
 * setters.
 */
public class MaterialListView_ViewBinding implements Unbinder {

    public MaterialListView target;

    @UiThread
    public MaterialListView_ViewBinding(MaterialListView target,
                                        View source) {
        this.target = target;
        target.mRecyclerView = c_2.b(source, R.id.recycler_view, "field \'mRecyclerView\'", SwipeRecyclerView.class);
        target.mRefreshLayout = c_2.b(source, R.id.refresh_layout, "field \'mRefreshLayout\'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialListView target = this.target;
        // A second unbind throws. The target's views are then null, and further list calls on it
        // fail.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
