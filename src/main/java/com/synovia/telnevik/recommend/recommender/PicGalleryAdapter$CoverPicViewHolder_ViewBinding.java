/*
 * Connects a gallery row's holder to its item view. The constructor looks up the selection radio
 * button and cover image by id and stores them on the holder, and unbind nulls both, throwing if
 * called a second time.
 */
package com.synovia.telnevik.recommend.recommender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PicGalleryAdapter$CoverPicViewHolder_ViewBinding implements Unbinder {

    public PicGalleryAdapter.CoverPicViewHolder target;

    @UiThread
    public PicGalleryAdapter$CoverPicViewHolder_ViewBinding(PicGalleryAdapter.CoverPicViewHolder target, View source) {
        this.target = target;

        // Find required view by id
        target.mRbSelectStatus = Utils.findRequiredViewAsType(source, R.id.rb_select_status, "field 'mRbSelectStatus'", RadioButton.class);
        target.mIvActivityCover = Utils.findRequiredViewAsType(source, R.id.iv_activity_cover, "field 'mIvActivityCover'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PicGalleryAdapter.CoverPicViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before the field resets makes any repeated unbind hit the null
        // check above.
        this.target = null;

        // Null out all the references
        target.mRbSelectStatus = null;
        target.mIvActivityCover = null;
    }
}
