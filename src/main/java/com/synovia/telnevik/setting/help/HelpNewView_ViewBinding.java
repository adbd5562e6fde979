/*
 * Binds the two recycler views of a HelpNewView from an inflated layout and clears them again on
 * unbind.
 */
package com.synovia.telnevik.setting.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HelpNewView_ViewBinding implements Unbinder {

    public HelpNewView target;

    @UiThread
    public HelpNewView_ViewBinding(HelpNewView target, View source) {
        // Each lookup fails with an exception naming the field if the id is missing or the view is
        // not a SwipeRecyclerView.
        this.target = target;

        //RecyclerView
        target.mRecyclerViewCat = Utils.findRequiredViewAsType(source, R.id.recycler_view_cat, "field 'mRecyclerViewCat'", SwipeRecyclerView.class);
        //RecyclerView
        target.mRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'mRecyclerViewList'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpNewView target = this.target;
        // A second unbind call hits this, because the first one set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        //RecyclerView
        target.mRecyclerViewCat = null;
        //RecyclerView
        target.mRecyclerViewList = null;
    }
}
