/*
 * Binding that ButterKnife.bind uses for the logistics row. Its constructor looks up the status
 * and time text views in source and assigns them into the holder. It fails if either view is
 * absent or has the wrong type. unbind nulls both and may run only once.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class DetailLogisticsViewHolder_ViewBinding implements Unbinder {
    private DetailLogisticsViewHolder target;

    @UiThread
    public DetailLogisticsViewHolder_ViewBinding(DetailLogisticsViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view is not a TextView; the
        // quoted field name appears in the error.
        target.mTvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'mTvLogistics'", TextView.class);
        target.mTvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'mTvLogisticsTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailLogisticsViewHolder target = this.target;
        // Target is cleared before the fields, so a repeated unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvLogistics = null;
        target.mTvLogisticsTime = null;
    }
}
