/*
 * Binds PicBannerHolder's mIvPic from the iv_pic id and nulls it again on unbind.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Binds the views of {@link PicBannerHolder}.
 *
 * @see PicBannerHolder
 */
public class PicBannerHolder_ViewBinding extends BaseViewHolder_ViewBinding {

    public PicBannerHolder target;

    @UiThread
    public PicBannerHolder_ViewBinding(PicBannerHolder target, View source) {
        super(target, source);
        this.target = target;
        // Throws if iv_pic is missing or is not an ImageView.
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        PicBannerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a second unbind throws; the parent's unbind runs only after
        // this class's field is cleared.
        this.target = null;
        target.mIvPic = null;
        super.unbind();
    }
}
