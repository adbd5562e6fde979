/*
 * Binds FullReductionRuleView's recycler view and rule type text view from a source view by their
 * ids. unbind clears both fields again and may be called only once.
 */
package com.synovia.telnevik.fullreduction.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FullReductionRuleView_ViewBinding implements Unbinder {
    public FullReductionRuleView target;

    @UiThread
    public FullReductionRuleView_ViewBinding(FullReductionRuleView target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing from the source or the
        // view has another type; the quoted field name appears in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTvRuleType = Utils.findRequiredViewAsType(source, R.id.tv_rule_type, "field 'mTvRuleType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FullReductionRuleView target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvRuleType = null;
    }
}
