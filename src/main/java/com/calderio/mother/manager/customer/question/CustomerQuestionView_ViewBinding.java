/*
 * Butter Knife binding for CustomerQuestionView. The constructor finds the recycler view and
 * refresh layout in the given root view and stores them in the target's fields. unbind clears
 * those fields and this binding's reference to the target.
 */
package com.calderio.mother.manager.customer.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CustomerQuestionView_ViewBinding implements Unbinder {
    private CustomerQuestionView target;

    @UiThread
    public CustomerQuestionView_ViewBinding(CustomerQuestionView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type; the quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerQuestionView target = this.target;
        // Because target is nulled on the first call, a second unbind throws here instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
