/*
 * Connects NavScrollHolder to its layout: the constructor sets mViewContainer from the
 * view_content id, and unbind clears target before the field.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Binds the views of {@link NavScrollHolder}.
 *
 * @see NavScrollHolder
 */
public class NavScrollHolder_ViewBinding extends BaseViewHolder_ViewBinding {

    public NavScrollHolder target;

    @UiThread
    public NavScrollHolder_ViewBinding(NavScrollHolder target, View source) {
        super(target, source);
        this.target = target;
        // Throws if view_content is absent or is not a ViewGroup, so a bad layout fails here at
        // bind time rather than later in bindItem.
        target.mViewContainer = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'mViewContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        NavScrollHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mViewContainer = null;
        super.unbind();
    }
}
