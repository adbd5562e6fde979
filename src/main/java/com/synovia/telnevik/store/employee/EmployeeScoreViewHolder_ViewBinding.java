/*
 * Binds EmployeeScoreViewHolder to its row layout using ButterKnife. The constructor stores the
 * four text views on the target by id and type. It then gives the row container a debouncing click
 * listener that calls onStaffClick. unbind sets the fields to null, removes the listener and
 * clears target, so a second call throws.
 */
package com.synovia.telnevik.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * @desc: 员工分数-ViewHolder.
 */

public class EmployeeScoreViewHolder_ViewBinding implements Unbinder {

    /**
     * A null value marks the binding as released.
     */
    public EmployeeScoreViewHolder target;

    /**
     * Kept only so that unbind can remove the row's click listener.
     */
    public View staffItemView;

    @UiThread
    public EmployeeScoreViewHolder_ViewBinding(final EmployeeScoreViewHolder target, View source) {
        this.target = target;

        target.mTvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'mTvStaffName'", TextView.class);
        target.mTvShareAmount = Utils.findRequiredViewAsType(source, R.id.tv_share_amount, "field 'mTvShareAmount'", TextView.class);
        target.mTvWriteOffAmount = Utils.findRequiredViewAsType(source, R.id.tv_write_off_amount, "field 'mTvWriteOffAmount'", TextView.class);
        target.mTvStaffRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvStaffRank'", TextView.class);

        View view;
        // The row container has no field and is looked up only for its click.
        view = Utils.findRequiredView(source, R.id.view_staff_item, "method 'onStaffClick'");
        staffItemView = view;
        // Debouncing drops a click that arrives right after one just handled, so one tap reaches
        // the listener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onStaffClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmployeeScoreViewHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvStaffName = null;
        target.mTvShareAmount = null;
        target.mTvWriteOffAmount = null;
        target.mTvStaffRank = null;

        staffItemView.setOnClickListener(null);
        staffItemView = null;
    }
}
