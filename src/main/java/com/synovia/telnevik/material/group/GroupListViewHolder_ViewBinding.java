/*
 * Connects GroupListViewHolder's name field to the row's tv_name view and clears it again on
 * unbind; only one unbind per binding is allowed.
 */
package com.synovia.telnevik.material.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GroupListViewHolder_ViewBinding implements Unbinder {

    private GroupListViewHolder target;

    @UiThread
    public GroupListViewHolder_ViewBinding(GroupListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the view is missing or of the wrong type, so a broken
        // row layout shows up at bind time rather than at the first setText.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupListViewHolder target = this.target;
        // A second unbind throws instead of doing nothing, which exposes double cleanup.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so a later call hits the check
        // above.
        this.target = null;

        target.mTvName = null;
    }

}
