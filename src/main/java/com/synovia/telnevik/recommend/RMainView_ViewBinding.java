/*
 * Fills RMainView's view fields from the inflated layout, sends clicks on nine views to
 * dispatchAction, and undoes both on unbind. The refresh layout and six TextViews are looked up
 * and checked against their types. Three of the clickable views also fill target fields, while the
 * other six are kept only here so their listeners can be removed. unbind nulls every target field
 * it set and every listener it installed, and may run only once.
 */
package com.synovia.telnevik.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

public class RMainView_ViewBinding implements Unbinder {
    public RMainView target;

    /**
     * Local copies of the clickable views; they let unbind remove listeners even from views that
     * have no target field.
     */
    public View viewDataDate;
    public View viewManagerRecommender;
    public View viewManagerBalance;
    public View viewManagerGoods;
    public View viewManagerCustomer;
    public View viewManagerCoupon;
    public View viewManagerRewardDetail;
    public View viewManagerMaterial;
    public View viewEvaluate;

    @UiThread
    public RMainView_ViewBinding(RMainView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, so a
        // layout change that drops or retypes one of these ids fails at bind time, not at first
        // use.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mTvAmountPayed = Utils.findRequiredViewAsType(source, R.id.tv_amount_pay, "field 'mTvAmountPayed'", TextView.class);
        target.mTvAmountSetted = Utils.findRequiredViewAsType(source, R.id.tv_amount_setted, "field 'mTvAmountSetted'", TextView.class);
        target.mTvAmountEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_amount_evaluate, "field 'mTvAmountEvaluate'", TextView.class);
        target.mTvNumOrders = Utils.findRequiredViewAsType(source, R.id.tv_num_orders, "field 'mTvNumOrders'", TextView.class);
        target.mTvNumShare = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'mTvNumShare'", TextView.class);
        // tv_data_date is both the date TextView and a click source: it is found once, cast for
        // mTvDate and kept in viewDataDate for its listener.
        view = Utils.findRequiredView(source, R.id.tv_data_date, "field 'mTvDate' and method 'dispatchAction'");
        target.mTvDate = Utils.castView(view, R.id.tv_data_date, "field 'mTvDate'", TextView.class);
        viewDataDate = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the first has been
        // handled, so a double tap runs dispatchAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view itself, so dispatchAction tells the nine
                // sources apart by id alone.
                target.dispatchAction(v);
            }
        });
        // The recommender and balance entries are also stored on the target because
        // RMainView.setBadge attaches badges to them.
        view = Utils.findRequiredView(source, R.id.view_manager_recommender, "field 'mViewManagerRecommender' and method 'dispatchAction'");
        target.mViewManagerRecommender = view;
        viewManagerRecommender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_manager_balance, "field 'mViewManagerBalance' and method 'dispatchAction'");
        target.mViewManagerBalance = view;
        viewManagerBalance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        // From here on the views only need clicks, so no target field is set.
        view = Utils.findRequiredView(source, R.id.view_manager_goods, "method 'dispatchAction'");
        viewManagerGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_manager_customer, "method 'dispatchAction'");
        viewManagerCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_manager_coupon, "method 'dispatchAction'");
        viewManagerCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_manager_rewarddetail, "method 'dispatchAction'");
        viewManagerRewardDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_manager_material, "method 'dispatchAction'");
        viewManagerMaterial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_evaluate, "method 'dispatchAction'");
        viewEvaluate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchAction(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local before it is nulled so the target's fields can still be
        // cleared below; a null field means unbind already ran, and it throws.
        RMainView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, RMainView methods that touch these fields, such as bindRecommendStat or
        // setRecommendLoading, throw NullPointerException.
        target.mRefreshLayout = null;
        target.mTvAmountPayed = null;
        target.mTvAmountSetted = null;
        target.mTvAmountEvaluate = null;
        target.mTvNumOrders = null;
        target.mTvNumShare = null;
        target.mTvDate = null;
        target.mViewManagerRecommender = null;
        target.mViewManagerBalance = null;

        // Listeners are removed because each anonymous listener holds the constructor's target
        // parameter, which nulling this.target does not release.
        viewDataDate.setOnClickListener(null);
        viewDataDate = null;
        viewManagerRecommender.setOnClickListener(null);
        viewManagerRecommender = null;
        viewManagerBalance.setOnClickListener(null);
        viewManagerBalance = null;
        viewManagerGoods.setOnClickListener(null);
        viewManagerGoods = null;
        viewManagerCustomer.setOnClickListener(null);
        viewManagerCustomer = null;
        viewManagerCoupon.setOnClickListener(null);
        viewManagerCoupon = null;
        viewManagerRewardDetail.setOnClickListener(null);
        viewManagerRewardDetail = null;
        viewManagerMaterial.setOnClickListener(null);
        viewManagerMaterial = null;
        viewEvaluate.setOnClickListener(null);
        viewEvaluate = null;
    }
}
