/*
 * Connects a CustomerViewHolder to its row layout. It looks up each required view by id, casts it
 * to the field's type, stores it on the holder, and routes clicks on the superior phone view to
 * dispatchAction. unbind undoes all of this and may run only once.
 */
package com.synovia.telnevik.recommend.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CustomerViewHolder_ViewBinding implements Unbinder {

    public CustomerViewHolder target;

    /**
     * Kept so unbind can detach the click listener from the superior phone view.
     */
    public View upperPhoneView;

    @UiThread
    public CustomerViewHolder_ViewBinding(final CustomerViewHolder target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        // Looked up untyped first, because the same view is both a field and a click source.
        View view = Utils.findRequiredView(source, R.id.tv_upper_phone, "field 'mTvUpperPhone' and method 'dispatchAction'");
        target.mTvUpperPhone = Utils.castView(view, R.id.tv_upper_phone, "field 'mTvUpperPhone'", TextView.class);
        upperPhoneView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach dispatchAction.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.dispatchAction(clickView);
            }
        });
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_unbind_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerViewHolder target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvUpperPhone = null;
        target.mTvTime = null;
        upperPhoneView.setOnClickListener(null);
        upperPhoneView = null;
    }
}
