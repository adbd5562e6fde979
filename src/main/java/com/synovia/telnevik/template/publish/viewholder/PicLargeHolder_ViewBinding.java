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

    public PicLargeHolder target14;

    @UiThread
    public PicLargeHolder_ViewBinding(PicLargeHolder target14, View source) {
        super(target14, source);
        this.target14 = target14;
        // iv_pic must be an ImageView, because its layout params are rewritten on every load.
        target14.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        PicLargeHolder target14 = this.target14;
        // A repeated unbind throws because target14 is already null.
        if (target14 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target14 = null;
        target14.mIvPic = null;
        super.unbind();
    }
}
