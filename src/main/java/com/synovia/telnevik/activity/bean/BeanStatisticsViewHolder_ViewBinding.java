/*
 * Wires a list row's views into BeanStatisticsViewHolder and releases them again. The constructor
 * finds nine required views by id and puts a debounced click listener on the order code view,
 * which calls gotoOrderDetail on the holder. unbind nulls those fields and removes the listener.
 */
package com.synovia.telnevik.activity.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * @see BeanStatisticsViewHolder
 */
public class BeanStatisticsViewHolder_ViewBinding implements Unbinder {

    public BeanStatisticsViewHolder target;

    /**
     * Kept apart from the holder's mTvOrder field so that unbind can still detach the click
     * listener after that field is nulled.
     */
    public View orderClickView;

    @UiThread
    public BeanStatisticsViewHolder_ViewBinding(BeanStatisticsViewHolder target, View source) {
        this.target = target;

        target.mOneView = Utils.findRequiredView(source, R.id.layout_one, "field 'mOneView'");
        target.mTwoView = Utils.findRequiredView(source, R.id.layout_two, "field 'mTwoView'");

        // The same view is both a field and a click target, so it is looked up once and then cast;
        // the description names both, for the error message.
        View tv_order = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'gotoOrderDetail'");
        target.mTvOrder = Utils.castView(tv_order, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        orderClickView = tv_order;
        // After a click, the debouncing listener ignores further clicks until a re-enable posted
        // to the main thread has run, so a fast double tap calls gotoOrderDetail only once.
        tv_order.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.gotoOrderDetail(clickedView);
            }
        });

        target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
        target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvBuyerName'", TextView.class);
        target.mTvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'mTvOneName'", TextView.class);
        target.mTvOneCount = Utils.findRequiredViewAsType(source, R.id.tv_one_count, "field 'mTvOneCount'", TextView.class);
        target.mTvTwoName = Utils.findRequiredViewAsType(source, R.id.tv_two_name, "field 'mTvTwoName'", TextView.class);
        target.mTvTwoCount = Utils.findRequiredViewAsType(source, R.id.tv_two_count, "field 'mTvTwoCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeanStatisticsViewHolder target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOneView = null;
        target.mTwoView = null;
        target.mTvOrder = null;
        target.mTvOrderAmount = null;
        target.mTvBuyerName = null;
        target.mTvOneName = null;
        target.mTvOneCount = null;
        target.mTvTwoName = null;
        target.mTvTwoCount = null;

        // The listener is cleared before the reference is dropped; the listener holds the holder,
        // so leaving it in place would keep the holder reachable through the view.
        orderClickView.setOnClickListener(null);
        orderClickView = null;
    }
}
