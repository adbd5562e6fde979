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

    public PicGridHolder target13;

    @UiThread
    public PicGridHolder_ViewBinding(PicGridHolder target13, View source) {
        super(target13, source);
        this.target13 = target13;
        // Both ids must be ImageViews, because the holder sizes and loads into them directly.
        target13.mIvPic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'mIvPic1'", ImageView.class);
        target13.mIvPic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'mIvPic2'", ImageView.class);
    }

    @Override
    public void unbind() {
        PicGridHolder target13 = this.target13;
        // target13 is cleared before the fields, so a repeated unbind throws.
        if (target13 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target13 = null;
        target13.mIvPic1 = null;
        target13.mIvPic2 = null;
        super.unbind();
    }
}
