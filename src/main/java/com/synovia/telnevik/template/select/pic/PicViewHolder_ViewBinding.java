/*
 * Connects PicViewHolder's image field to the iv_image view of an item layout and detaches it
 * again. Each binding can be unbound only once.
 */
package com.synovia.telnevik.template.select.pic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PicViewHolder_ViewBinding implements Unbinder {
    public PicViewHolder target;

    @UiThread
    public PicViewHolder_ViewBinding(PicViewHolder target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no iv_image view or that view is not an ImageView.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PicViewHolder target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
    }

}
