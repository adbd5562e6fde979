/*
 * Wires a SelectLotteryDialog's gift and coupon views to its selectImages handler, passing the
 * clicked view so the handler can branch on its id. unbind detaches both listeners and may run
 * only once.
 */
package com.synovia.telnevik.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelectLotteryDialog_ViewBinding implements Unbinder {
    public SelectLotteryDialog target;

    /**
     * Held only so unbind can clear the listener it set.
     */
    public View viewSelectGift;
    public View viewSelectCoupon;

    @UiThread
    public SelectLotteryDialog_ViewBinding(final SelectLotteryDialog target, View source) {
        this.target = target;

        // Both views must exist in the dialog's layout, or the lookup throws.
        View view = Utils.findRequiredView(source, R.id.view_select_gift, "method 'selectImages'");
        viewSelectGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectImages(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_select_coupon, "method 'selectImages'");
        viewSelectCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectImages(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // No target fields are assigned here, so unbind only has listeners to remove.
        SelectLotteryDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw at the check above.
        this.target = null;


        viewSelectGift.setOnClickListener(null);
        viewSelectGift = null;
        viewSelectCoupon.setOnClickListener(null);
        viewSelectCoupon = null;
    }
}
