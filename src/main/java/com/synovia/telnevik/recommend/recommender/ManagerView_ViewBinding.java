/*
 * Wires a ManagerView to its inflated layout by looking up each required child of the source view
 * by id. The constructor stores six typed views and three clickable containers on the target. It
 * attaches debounced click listeners to seven containers, and every one of them routes to
 * target.dispatchAction with the clicked view. The binding keeps its own references to those seven
 * clickable views so unbind can detach their listeners, even for the four that the target never
 * stores. unbind may run only once after construction; a second call throws.
 */
package com.synovia.telnevik.recommend.recommender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ManagerView_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value is how a repeated unbind is detected.
     */
    public ManagerView target;

    /**
     * Held here as well as on the target so unbind can still remove the listener after the
     * target's own field has been set to null.
     */
    public View viewTime;
    public View viewOrder;
    public View viewApplyPlan;
    public View viewSearchCustomers;
    public View viewAddPlan;
    public View viewToAdd;
    public View viewBindRule;

    /**
     * Any id absent from the source makes the Utils lookup throw, so a layout lacking one of these
     * views fails at bind time rather than on first use.
     */
    @UiThread
    public ManagerView_ViewBinding(final ManagerView target, View source) {
        this.target = target;

        // Find required view by id
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.scroll_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_shuffle_time, "field 'mTvTime'", TextView.class);
        target.mTvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_shuffle_order, "field 'mTvOrderType'", TextView.class);
        target.mViewTime = Utils.findRequiredView(source, R.id.view_shuffle_time, "field 'mViewTime' and method 'dispatchAction'");
        viewTime = target.mViewTime;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a rapid double tap reaches dispatchAction once.
        viewTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All seven listeners call the same dispatchAction, so the target must tell the
                // actions apart by the clicked view's id.
                target.dispatchAction(clickedView);
            }
        });
        target.mViewOrder = Utils.findRequiredView(source, R.id.view_shuffle_order, "field 'mViewOrder' and method 'dispatchAction'");
        viewOrder = target.mViewOrder;
        viewOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        target.mViewApplyPlan = Utils.findRequiredView(source, R.id.view_applyplan, "field 'mViewApplyPlan' and method 'dispatchAction'");
        viewApplyPlan = target.mViewApplyPlan;
        viewApplyPlan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        // These four views have no target field; this binding holds them only so their listeners
        // can be cleared later.
        viewSearchCustomers = Utils.findRequiredView(source, R.id.view_search_customers, "method 'dispatchAction'");
        viewSearchCustomers.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        viewAddPlan = Utils.findRequiredView(source, R.id.view_addplan, "method 'dispatchAction'");
        viewAddPlan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        viewToAdd = Utils.findRequiredView(source, R.id.view_toadd, "method 'dispatchAction'");
        viewToAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        viewBindRule = Utils.findRequiredView(source, R.id.view_bindrule, "method 'dispatchAction'");
        viewBindRule.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local before nulling this.target lets the rest of the method clear the
        // target, while any later call sees null and throws.
        ManagerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Null out all the references
        target.mAppBarLayout = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvTotalCount = null;
        target.mTvTime = null;
        target.mTvOrderType = null;
        target.mViewTime = null;
        target.mViewOrder = null;
        target.mViewApplyPlan = null;

        // Listeners are removed through the binding's own copies because the matching target
        // fields were already nulled above.
        viewTime.setOnClickListener(null);
        viewTime = null;

        viewOrder.setOnClickListener(null);
        viewOrder = null;

        viewApplyPlan.setOnClickListener(null);
        viewApplyPlan = null;

        viewSearchCustomers.setOnClickListener(null);
        viewSearchCustomers = null;

        viewAddPlan.setOnClickListener(null);
        viewAddPlan = null;

        viewToAdd.setOnClickListener(null);
        viewToAdd = null;

        viewBindRule.setOnClickListener(null);
        viewBindRule = null;
    }
}
