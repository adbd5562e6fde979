/*
 * Connects ManageViewHolder's five view fields to views in the row layout by resource id, and
 * clears them again. The constructor fills the fields; unbind() empties them and can run only once
 * per binding.
 */
package com.synovia.telnevik.recommend.recommender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ManageViewHolder_ViewBinding implements Unbinder {

    public ManageViewHolder target;

    @UiThread
    public ManageViewHolder_ViewBinding(ManageViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row or the view has another type; the
        // quoted field name appears in that error message.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'mTvRegisterTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ManageViewHolder target = this.target;
        // A second unbind() fails here, because target was set to null by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before the fields, so the binding holds nothing once
        // unbind() returns.
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvAmount = null;
        target.mTvRegisterTime = null;
    }
}
