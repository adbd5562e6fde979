/*
 * Binds PicGridHolder's two image views from iv_pic1 and iv_pic2 and clears both on unbind.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Binds the views of {@link PicGridHolder}.
 *
 * @see PicGridHolder
 */
public class PicGridHolder_ViewBinding extends BaseViewHolder_ViewBinding {

    public PicGridHolder target;

    @UiThread
    public PicGridHolder_ViewBinding(PicGridHolder target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup throws if its id is absent or is not an ImageView. Both fields must be set
        // before the holder's constructor sizes the views.
        target.mIvPic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'mIvPic1'", ImageView.class);
        target.mIvPic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'mIvPic2'", ImageView.class);
    }

    @Override
    public void unbind() {
        PicGridHolder target = this.target;
        // target is nulled before the fields, so a second unbind throws rather than clearing
        // again; the parent's unbind runs last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvPic1 = null;
        target.mIvPic2 = null;
        super.unbind();
    }
}
