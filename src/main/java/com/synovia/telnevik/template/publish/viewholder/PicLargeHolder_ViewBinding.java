/*
 * Binds PicLargeHolder's mIvPic from iv_pic and clears it on unbind.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Binds the views of {@link PicLargeHolder}.
 *
 * @see PicLargeHolder
 */
public class PicLargeHolder_ViewBinding extends BaseViewHolder_ViewBinding {

    public PicLargeHolder target;

    @UiThread
    public PicLargeHolder_ViewBinding(PicLargeHolder target, View source) {
        super(target, source);
        this.target = target;
        // Throws if iv_pic is missing or is not an ImageView; bindItem's resize callback relies on
        // this field being set.
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        PicLargeHolder target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvPic = null;
        // The parent's unbind runs only after this class's own field is nulled.
        super.unbind();
    }
}
