/*
 * Looks up the four views of a ListViewHolder by their layout IDs and assigns them to its fields.
 * unbind clears those fields, and it is allowed to run only once.
 */
package com.synovia.telnevik.template;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ListViewHolder_ViewBinding implements Unbinder {
    public ListViewHolder target;

    @UiThread
    public ListViewHolder_ViewBinding(ListViewHolder target, View source) {
        this.target = target;

        // A missing ID or a view of the wrong type makes the lookup fail, and the quoted field
        // name appears in that error.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mViewTag = Utils.findRequiredView(source, R.id.iv_tag, "field 'mViewTag'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvUseCount = Utils.findRequiredViewAsType(source, R.id.tv_usecount, "field 'mTvUseCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before its fields are nulled, so a repeated unbind throws
        // IllegalStateException.
        ListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mViewTag = null;
        target.mTvTitle = null;
        target.mTvUseCount = null;
    }
}
