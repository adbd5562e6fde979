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

    public PicBannerHolder target12;

    @UiThread
    public PicBannerHolder_ViewBinding(PicBannerHolder target12, View source) {
        super(target12, source);
        this.target12 = target12;
        // iv_pic must be an ImageView in the bound layout.
        target12.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        PicBannerHolder target12 = this.target12;
        // Unbinding twice throws instead of clearing twice.
        if (target12 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target12 = null;
        target12.mIvPic = null;
        super.unbind();
    }
}
