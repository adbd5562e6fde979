/*
 * Connects a CustomerManagerView to its layout. The constructor looks up eight widgets by resource
 * id into the target's fields and attaches a debouncing click listener to eight clickable views,
 * each forwarding to target.dispatchCustomerAction. unbind reverses this once: it clears the
 * target's fields, detaches every listener and drops the references held here, and a second call
 * throws. The target's chart, counter and badge code relies on these fields while they are set.
 */
package com.synovia.telnevik.store.customer.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import lecho.lib.hellocharts.view.LineChartView;

public class CustomerManagerView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings were already released.
     */
    public CustomerManagerView target;

    /**
     * Kept so unbind can detach the listeners; these views are the click sources whose ids
     * dispatchCustomerAction switches on.
     */
    public View viewAllCustomer;
    public View viewTotalCustomer;
    public View viewAddCustomer;
    public View viewBirthdayNotice;
    public View viewLevelNotice;
    public View viewPickupNotice;
    public View viewTodayCustomer;
    public View viewMonthCustomer;

    @UiThread
    public CustomerManagerView_ViewBinding(CustomerManagerView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type, so a layout mismatch shows up at bind time rather than at first use.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mLineChartViewCustomer = Utils.findRequiredViewAsType(source, R.id.line_chart_view_customer, "field 'mLineChartViewCustomer'", LineChartView.class);
        target.mTvCustomerTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_customer_num, "field 'mTvCustomerTotalNum'", TextView.class);
        target.mTvCustomerNewMonth = Utils.findRequiredViewAsType(source, R.id.tv_total_newcustomer_month, "field 'mTvCustomerNewMonth'", TextView.class);
        target.mTvCustomerNewToady = Utils.findRequiredViewAsType(source, R.id.tv_total_newcustomer_today, "field 'mTvCustomerNewToady'", TextView.class);
        // The notice anchors are bound as plain Views, since setBadgeCount needs only their id,
        // tag and badge target.
        target.mTvNoticeBirthday = Utils.findRequiredView(source, R.id.tv_birthday_notice, "field 'mTvNoticeBirthday'");
        target.mTvNoticeLevel = Utils.findRequiredView(source, R.id.tv_level_notice, "field 'mTvNoticeLevel'");
        target.mTvPickupNotice = Utils.findRequiredView(source, R.id.tv_pickup_notice, "field 'mTvPickupNotice'");

        // The description string names the handler method for the error raised if this id is
        // absent from the layout.
        viewAllCustomer = Utils.findRequiredView(source, R.id.view_all_customer, "method 'dispatchCustomerAction'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so quick taps do not open the
        // same screen twice.
        viewAllCustomer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchCustomerAction(view);
            }
        });
        viewTotalCustomer = Utils.findRequiredView(source, R.id.view_total_customer, "method 'dispatchCustomerAction'");
        viewTotalCustomer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchCustomerAction(view);
            }
        });
        viewAddCustomer = Utils.findRequiredView(source, R.id.view_add_customer, "method 'dispatchCustomerAction'");
        viewAddCustomer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchCustomerAction(view);
            }
        });
        viewBirthdayNotice = Utils.findRequiredView(source, R.id.view_birthday_notice, "method 'dispatchCustomerAction'");
        viewBirthdayNotice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchCustomerAction(view);
            }
        });
        viewLevelNotice = Utils.findRequiredView(source, R.id.view_level_notice, "method 'dispatchCustomerAction'");
        viewLevelNotice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchCustomerAction(view);
            }
        });
        viewPickupNotice = Utils.findRequiredView(source, R.id.view_pickup_notice, "method 'dispatchCustomerAction'");
        viewPickupNotice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchCustomerAction(view);
            }
        });
        // Listener order does not matter, because each one passes its own view and the view's id
        // decides the action.
        viewTodayCustomer = Utils.findRequiredView(source, R.id.view_today_customer, "method 'dispatchCustomerAction'");
        viewTodayCustomer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchCustomerAction(view);
            }
        });
        viewMonthCustomer = Utils.findRequiredView(source, R.id.view_month_customer, "method 'dispatchCustomerAction'");
        viewMonthCustomer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchCustomerAction(view);
            }
        });
    }

    /**
     * Must run at most once: the first call sets target to null, so a second call finds it null
     * and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        CustomerManagerView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so any later call hits the guard above.
        this.target = null;

        // After this, a call such as bindStatistics or setStatsRefreshing on that target would
        // dereference null, so callers must stop using it once unbound.
        target.mRefreshLayout = null;
        target.mLineChartViewCustomer = null;
        target.mTvCustomerTotalNum = null;
        target.mTvCustomerNewMonth = null;
        target.mTvCustomerNewToady = null;
        target.mTvNoticeBirthday = null;
        target.mTvNoticeLevel = null;
        target.mTvPickupNotice = null;

        // Detaching each listener before dropping its reference means clicks on views that outlive
        // the binding no longer reach the target.
        viewAllCustomer.setOnClickListener(null);
        viewAllCustomer = null;
        viewTotalCustomer.setOnClickListener(null);
        viewTotalCustomer = null;
        viewAddCustomer.setOnClickListener(null);
        viewAddCustomer = null;
        viewBirthdayNotice.setOnClickListener(null);
        viewBirthdayNotice = null;
        viewLevelNotice.setOnClickListener(null);
        viewLevelNotice = null;
        viewPickupNotice.setOnClickListener(null);
        viewPickupNotice = null;
        viewTodayCustomer.setOnClickListener(null);
        viewTodayCustomer = null;
        viewMonthCustomer.setOnClickListener(null);
        viewMonthCustomer = null;
    }
}
