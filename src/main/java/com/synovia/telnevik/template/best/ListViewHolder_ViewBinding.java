/*
 * Finds the four child views of a ListViewHolder's item view by resource id, stores them in its
 * fields, and clears them again on unbind. Every lookup is required. A missing id or a view of the
 * wrong type fails in the constructor, and the error names the quoted field.
 */
package com.synovia.telnevik.template.best;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ListViewHolder_ViewBinding implements Unbinder {
    private ListViewHolder target;

    @UiThread
    public ListViewHolder_ViewBinding(ListViewHolder target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        // mViewTag is typed only as View, so its lookup does no type check.
        target.mViewTag = Utils.findRequiredView(source, R.id.iv_tag, "field 'mViewTag'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvUseCount = Utils.findRequiredViewAsType(source, R.id.tv_usecount, "field 'mTvUseCount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ListViewHolder target = this.target;
        // Target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mViewTag = null;
        target.mTvTitle = null;
        target.mTvUseCount = null;
    }
}
