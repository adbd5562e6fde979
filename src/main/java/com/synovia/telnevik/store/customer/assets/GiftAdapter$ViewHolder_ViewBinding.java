/*
 * Looks up the five views of one gift row inside the row's item view and stores them on a
 * GiftAdapter.ViewHolder, and unbind clears the same five fields. GiftAdapter.ViewHolder starts
 * this binding from its constructor through ButterKnife.bind, so each row gets its views once,
 * when it is created.
 */
package com.synovia.telnevik.store.customer.assets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GiftAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GiftAdapter.ViewHolder target;

    @UiThread
    public GiftAdapter$ViewHolder_ViewBinding(GiftAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the row layout lacks the id or the view has another type,
        // so a layout change must keep ids and types in step with these calls.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target before the fields means a later unbind hits the null check and
        // throws instead of running twice.
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvDate = null;
        target.mTvPrice = null;
        target.mIvStatus = null;
    }
}
