/*
 * Fills a FilterDialogFragment.FilterViewHolder's title text and flexbox container from its row
 * view, and nulls both again on unbind. The holder's bind method relies on both fields being set
 * first.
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

public class FilterDialogFragment$FilterViewHolder_ViewBinding implements Unbinder {
    public FilterDialogFragment.FilterViewHolder target;

    @UiThread
    public FilterDialogFragment$FilterViewHolder_ViewBinding(FilterDialogFragment.FilterViewHolder target,
                                                             View source) {
        this.target = target;

        // The holder's constructor triggers this binding, so a row layout missing either id, or
        // holding a view of another class, fails as soon as the holder is built.
        target.mFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'mFilterTitle'", TextView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_filter_content, "field 'mFlContent'", FlexboxLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FilterDialogFragment.FilterViewHolder target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilterTitle = null;
        target.mFlContent = null;
    }
}
