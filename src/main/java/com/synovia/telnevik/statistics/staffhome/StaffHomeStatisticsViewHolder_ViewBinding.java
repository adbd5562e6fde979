/*
 * Connects a StaffHomeStatisticsViewHolder to its row view. The constructor looks up six required
 * views, stores them on the holder, and wires the row container so that clicks call onStaffClick.
 * unbind undoes this once, clearing the fields and the click listener.
 */
package com.synovia.telnevik.statistics.staffhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StaffHomeStatisticsViewHolder_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    public StaffHomeStatisticsViewHolder target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    public View staffItemView;

    @UiThread
    public StaffHomeStatisticsViewHolder_ViewBinding(final StaffHomeStatisticsViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when the view is missing or of
        // another type, so layout mismatches show up at bind time.
        target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank'", ImageView.class);
        target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
        target.mTvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'mTvStaffName'", TextView.class);
        target.mTvStaffShareNum = Utils.findRequiredViewAsType(source, R.id.tv_staff_share_num, "field 'mTvStaffShareNum'", TextView.class);
        target.mTvStaffOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_staff_order_num, "field 'mTvStaffOrderNum'", TextView.class);
        target.mTvStaffTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_staff_total_amount, "field 'mTvStaffTotalAmount'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.view_staff_item, "method 'onStaffClick'");
        staffItemView = view;
        // DebouncingOnClickListener drops a second click arriving right after the first, so one tap
        // opens one detail page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onStaffClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffHomeStatisticsViewHolder target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvRank = null;
        target.mTvRank = null;
        target.mTvStaffName = null;
        target.mTvStaffShareNum = null;
        target.mTvStaffOrderNum = null;
        target.mTvStaffTotalAmount = null;

        // Removing the listener drops the anonymous click listener, which holds a reference to the
        // target holder.
        staffItemView.setOnClickListener(null);
        staffItemView = null;
    }
}
