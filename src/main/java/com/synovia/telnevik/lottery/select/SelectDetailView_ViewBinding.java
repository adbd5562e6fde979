/*
 * Looks up the three text views of the detail layout by id and stores them on SelectDetailView,
 * then clears them again in unbind. There are no click listeners to manage.
 */
package com.synovia.telnevik.lottery.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelectDetailView_ViewBinding implements Unbinder {
    public SelectDetailView target;

    /**
     * findRequiredViewAsType fails at once if the layout lacks one of these ids or holds a view of
     * another type, rather than leaving a null field.
     */
    @UiThread
    public SelectDetailView_ViewBinding(SelectDetailView target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectDetailView target = this.target;
        // unbind may be called only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvDate = null;
        target.mTvCount = null;
    }
}
