/*
 * Binds and releases the two text views of one select-list row: the constructor finds them in the
 * row view and stores them on the holder, and unbind clears them again so the holder stops
 * referring to the views.
 */
package com.synovia.telnevik.shipping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SelectAdapter.ViewHolder target;

    @UiThread
    public SelectAdapter$ViewHolder_ViewBinding(SelectAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
        // The title field is filled from the tv_name id, not a title id, and the quoted text names
        // the field in the error raised when a view is absent.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTag = null;
        target.mTvTitle = null;
    }
}
