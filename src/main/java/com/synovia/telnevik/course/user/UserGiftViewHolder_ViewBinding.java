/*
 * Binds a UserGiftViewHolder's six view fields to child views of a layout, and later clears them.
 * The constructor looks up each id under the given source view and stores the result on the
 * target. unbind nulls the same fields and works once per binding.
 */
package com.synovia.telnevik.course.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class UserGiftViewHolder_ViewBinding implements Unbinder {
    public UserGiftViewHolder target;

    @UiThread
    public UserGiftViewHolder_ViewBinding(UserGiftViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the requested
        // class. The quoted field name is used in that error message.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'mTvDate'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_prize, "field 'mTvPrice'", TextView.class);
        // These two fields stay plain View, so only presence is checked, not type.
        target.mViewExchanged = Utils.findRequiredView(source, R.id.view_exchanged, "field 'mViewExchanged'");
        target.mViewUnexchange = Utils.findRequiredView(source, R.id.view_unexchange, "field 'mViewUnexchange'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UserGiftViewHolder target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvDate = null;
        target.mTvPrice = null;
        target.mViewExchanged = null;
        target.mViewUnexchange = null;
    }
}
