/*
 * Fills the image and title fields of a MarketHeaderItemAdapter.ViewHolder from its item view and
 * clears them on unbind.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class MarketHeaderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MarketHeaderItemAdapter.ViewHolder target;

    @UiThread
    public MarketHeaderItemAdapter$ViewHolder_ViewBinding(MarketHeaderItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketHeaderItemAdapter.ViewHolder target = this.target;
        if (target == null) {
            // A second unbind throws since the first cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvImage = null;
        target.mTvTitle = null;
    }
}
