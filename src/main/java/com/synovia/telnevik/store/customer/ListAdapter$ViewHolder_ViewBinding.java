/*
 * Fills a customer row holder's avatar and three text fields from the row view by id, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor runs this binding.
 */
package com.synovia.telnevik.store.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ListAdapter.ViewHolder target;

    @UiThread
    public ListAdapter$ViewHolder_ViewBinding(ListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a row layout that lacks one of these ids, or has another view
        // type there, makes creating the holder throw.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvBaby = Utils.findRequiredViewAsType(source, R.id.tv_baby, "field 'mTvBaby'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListAdapter.ViewHolder target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvBaby = null;
    }
}
