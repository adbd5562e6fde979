/*
 * Looks up the views that CustomViewHolder draws on by their layout IDs and assigns them to its
 * public fields. unbind releases them again, and it may run only once per binding.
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

public class CustomViewHolder_ViewBinding implements Unbinder {
    public CustomViewHolder target;

    @UiThread
    public CustomViewHolder_ViewBinding(CustomViewHolder target, View source) {
        this.target = target;

        target.mViewUseTag = Utils.findRequiredView(source, R.id.iv_tag, "field 'mViewUseTag'");
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mViewImageShadow = Utils.findRequiredView(source, R.id.view_image_shadow, "field 'mViewImageShadow'");
        target.mCustomAdd = Utils.findRequiredView(source, R.id.view_custom_add, "field 'mCustomAdd'");
        target.mTvText1 = Utils.findRequiredViewAsType(source, R.id.view_custom_text1, "field 'mTvText1'", TextView.class);
        target.mTvText2 = Utils.findRequiredViewAsType(source, R.id.view_custom_text2, "field 'mTvText2'", TextView.class);
        target.mTvText3 = Utils.findRequiredViewAsType(source, R.id.view_custom_text3, "field 'mTvText3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and cleared before the fields are nulled, so a second unbind finds null
        // and throws IllegalStateException instead of running twice.
        CustomViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewUseTag = null;
        target.mIvImage = null;
        target.mViewImageShadow = null;
        target.mCustomAdd = null;
        target.mTvText1 = null;
        target.mTvText2 = null;
        target.mTvText3 = null;
    }
}
