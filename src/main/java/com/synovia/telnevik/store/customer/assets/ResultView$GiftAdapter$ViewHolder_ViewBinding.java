/*
 * Connects the gift row holder's image, name, date, price and status views to the inflated row,
 * and later releases them. The lookups run in the constructor, and each one fails if the id is
 * absent or the view has the wrong class. unbind drops its reference to the holder before nulling
 * the five fields, and it throws if called again.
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

public class ResultView$GiftAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ResultView.GiftAdapter.ViewHolder target;

    @UiThread
    public ResultView$GiftAdapter$ViewHolder_ViewBinding(ResultView.GiftAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultView.GiftAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields is what lets the null check above catch any
        // second call.
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvDate = null;
        target.mTvPrice = null;
        target.mIvStatus = null;
    }
}
