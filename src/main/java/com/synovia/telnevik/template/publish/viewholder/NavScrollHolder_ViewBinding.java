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

    public NavScrollHolder target11;

    @UiThread
    public NavScrollHolder_ViewBinding(NavScrollHolder target11, View source) {
        super(target11, source);
        this.target11 = target11;
        // view_content must be a ViewGroup, because bindItem clears it and adds inflated entries
        // to it.
        target11.mViewContainer = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'mViewContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because target11 is already null.
        NavScrollHolder target11 = this.target11;
        if (target11 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target11 = null;
        target11.mViewContainer = null;
        super.unbind();
    }
}
