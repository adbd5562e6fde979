/*
 * Butter Knife binding for MemberHeaderViewHolder. The constructor finds the iv_head ImageView in
 * source and stores it in mIvHead, failing if the view is missing or is not an ImageView. unbind
 * sets the field back to null.
 */
package com.synovia.telnevik.activity.details.participate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * {@link MemberHeaderAdapter.MemberHeaderViewHolder} UI绑定类。
 *
 */
public class MemberHeaderAdapter$MemberHeaderViewHolder_ViewBinding implements Unbinder {

    public MemberHeaderAdapter.MemberHeaderViewHolder target;

    @UiThread
    public MemberHeaderAdapter$MemberHeaderViewHolder_ViewBinding(MemberHeaderAdapter.MemberHeaderViewHolder target, View source) {
        this.target = target;
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MemberHeaderAdapter.MemberHeaderViewHolder target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mIvHead = null;
    }
}
