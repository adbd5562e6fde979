/*
 * Binds the refresh layout and recycler view of the template list to StepOneView's fields by id,
 * and nulls them again on unbind.
 */
package com.synovia.telnevik.activity.publish.stepone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StepOneView_ViewBinding implements Unbinder {

    public StepOneView target;

    @UiThread
    public StepOneView_ViewBinding(StepOneView target, View source) {
        this.target = target;

        // Each lookup fails at once if its id is missing or the view has another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        StepOneView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of running twice.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
