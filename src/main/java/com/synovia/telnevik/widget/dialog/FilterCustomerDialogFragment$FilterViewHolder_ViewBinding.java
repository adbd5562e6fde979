/*
 * Connects a FilterViewHolder to its item view by assigning its title text and flexbox container
 * from the source view, and undoes that in unbind by nulling both fields. Unbind may run only once
 * per binding.
 */
package com.synovia.telnevik.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.calderio.mother.manager.R;

public class FilterCustomerDialogFragment$FilterViewHolder_ViewBinding implements Unbinder {
    public FilterCustomerDialogFragment.FilterViewHolder target;

    @UiThread
    public FilterCustomerDialogFragment$FilterViewHolder_ViewBinding(FilterCustomerDialogFragment.FilterViewHolder target, View source) {
        this.target = target;

        // Fails at bind time if the id is absent or has another type, and the quoted field name
        // appears in that error.
        target.mFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'mFilterTitle'", TextView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_filter_content, "field 'mFlContent'", FlexboxLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterCustomerDialogFragment.FilterViewHolder target = this.target;
        // A second unbind finds target already null, because the first call cleared it, and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilterTitle = null;
        target.mFlContent = null;
    }
}
