/*
 * Fills LogisticsViewHolder's four row widgets from the item view with type checks, and clears
 * them on unbind. There are no click handlers to manage.
 */
package com.synovia.telnevik.transaction.order.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.Point;
import com.calderio.mother.manager.R;

/**
 * 物流-日志描述控件。
 *
 */
public class LogisticsViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind.
     */
    public LogisticsViewHolder mTarget;

    @UiThread
    public LogisticsViewHolder_ViewBinding(LogisticsViewHolder target, View source) {
        mTarget = target;

        target.mTvLogisticsDate = Utils.findRequiredViewAsType(source, R.id.tv_logistics_date, "field 'mTvLogisticsDate'", TextView.class);
        target.mTvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'mTvLogisticsTime'", TextView.class);
        // The lookup fails unless iv_logistics_status is a Point.
        target.mIvLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.iv_logistics_status, "field 'mIvLogisticsStatus'", Point.class);
        target.mTvLogisticsRemark = Utils.findRequiredViewAsType(source, R.id.tv_logistics_remark, "field 'mTvLogisticsRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsViewHolder target = mTarget;
        // A second unbind throws, since the first one left mTarget null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        target.mTvLogisticsDate = null;
        target.mTvLogisticsTime = null;
        target.mIvLogisticsStatus = null;
        target.mTvLogisticsRemark = null;
    }
}
