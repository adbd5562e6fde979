/*
 * Connects MaterialTabViewHolder to its layout: the constructor looks up the required
 * FlexboxLayout with id fl_filter_content and stores it in the target, and unbind clears that
 * field again.
 */
package com.synovia.telnevik;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.calderio.mother.manager.R;

public class MaterialTabViewHolder_ViewBinding implements Unbinder {
    public MaterialTabViewHolder target;

    @UiThread
    public MaterialTabViewHolder_ViewBinding(MaterialTabViewHolder target, View source) {
        this.target = target;

        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_filter_content, "field 'mFlContent'", FlexboxLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialTabViewHolder target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlContent = null;
    }
}
