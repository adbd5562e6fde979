/*
 * Connects HomeView to its layout. The constructor looks up each required view under source,
 * stores 14 of them in HomeView's fields, and gives 18 of them a click listener that forwards to
 * target.onClickView. A lookup fails with an exception when a required id is missing or has the
 * wrong type, so the layout must contain every id named here. The clickable views are also kept in
 * this object's own fields, which unbind uses to remove the listeners after clearing HomeView's
 * fields. unbind can run only once, because a second call finds target already null and throws.
 */
package com.synovia.telnevik.launcher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class HomeView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats a null value as a sign of a second
     * call.
     */
    public HomeView target;

    /**
     * Each of these View fields holds a clickable view only so that unbind can remove its
     * listener.
     */
    public View noticeView;
    public View shippingView;
    public View selfliftingView;
    public View refundView;
    public View integralView;
    public View knowledgeShareView;
    public View shareView;
    public View scannerView;
    public View amountView;
    public View knowledgeCardView;
    public View todayAmountView;
    public View todayCountView;
    public View todayCustomerView;
    public View addActivityView;
    public View dataQuestionView;
    public View goodsManagerView;
    public View customerManagerView;
    public View assistView;

    @UiThread
    public HomeView_ViewBinding(final HomeView target, View source) {
        // The listeners below capture the final target parameter rather than this field. They
        // therefore keep HomeView reachable until unbind removes them.
        this.target = target;

        // Views that only need a field are found and cast in one step. The string names the field
        // in the error that a missing view produces.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTodayAmount = Utils.findRequiredViewAsType(source, R.id.tv_today_amount, "field 'mTvTodayAmount'", TextView.class);
        target.mTvTodayCount = Utils.findRequiredViewAsType(source, R.id.tv_today_count, "field 'mTvTodayCount'", TextView.class);
        target.mTvTodayCustomer = Utils.findRequiredViewAsType(source, R.id.tv_today_customer, "field 'mTvTodayCustomer'", TextView.class);
        target.mIvKnowledge = Utils.findRequiredViewAsType(source, R.id.iv_knowledge, "field 'mIvKnowledge'", ImageView.class);
        target.mTvKnowledgeTitle = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_title, "field 'mTvKnowledgeTitle'", TextView.class);

        View view;

        // A view that is both a field and a click target is found once and then cast for the
        // field, so the same view gets the listener. Its description names both uses for the error
        // message.
        view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onClickView'");
        target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        noticeView = view;
        // DebouncingOnClickListener drops a rapid repeat click before doClick. doClick then passes
        // on the clicked view, whose id selects the case in onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        // mTvShipping, mTvSelflifting, mTvRefund and mTvIntegral also carry count badges from
        // setBadge. setBadge keeps their ids unchanged, so these listeners still reach their
        // cases.
        view = Utils.findRequiredView(source, R.id.tv_shipping, "field 'mTvShipping' and method 'onClickView'");
        target.mTvShipping = Utils.castView(view, R.id.tv_shipping, "field 'mTvShipping'", TextView.class);
        shippingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_selflifting, "field 'mTvSelflifting' and method 'onClickView'");
        target.mTvSelflifting = Utils.castView(view, R.id.tv_selflifting, "field 'mTvSelflifting'", TextView.class);
        selfliftingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mTvRefund' and method 'onClickView'");
        target.mTvRefund = Utils.castView(view, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
        refundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral' and method 'onClickView'");
        target.mTvIntegral = Utils.castView(view, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
        integralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        // The knowledge share text is both a field, made visible by showIndexInfo, and a click
        // target that routes to shareKnowledge.
        view = Utils.findRequiredView(source, R.id.tv_knowledge_share, "field 'mTvKnowledgeShare' and method 'onClickView'");
        target.mTvKnowledgeShare = Utils.castView(view, R.id.tv_knowledge_share, "field 'mTvKnowledgeShare'", TextView.class);
        knowledgeShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        // From here on, views get a listener but no HomeView field, so the description names only
        // the method.
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClickView'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_scanner, "method 'onClickView'");
        scannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_amount, "method 'onClickView'");
        amountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        // The whole knowledge card routes to getPresenter().openKnowledge(). Its share text, bound
        // above, has its own listener and case.
        view = Utils.findRequiredView(source, R.id.card_knowledge, "method 'onClickView'");
        knowledgeCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        // The three today containers are what gets clicked. Their text views mTvTodayAmount,
        // mTvTodayCount and mTvTodayCustomer were bound above as fields only.
        view = Utils.findRequiredView(source, R.id.view_today_amount, "method 'onClickView'");
        todayAmountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_today_count, "method 'onClickView'");
        todayCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_today_customer, "method 'onClickView'");
        todayCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_addactivity, "method 'onClickView'");
        addActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_data_question, "method 'onClickView'");
        dataQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_goodsmamager, "method 'onClickView'");
        goodsManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_customermanager, "method 'onClickView'");
        customerManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

        // This is the last listener. Across the constructor 18 ids get one, and each of them has a
        // case in HomeView.onClickView.
        view = Utils.findRequiredView(source, R.id.tv_assist, "method 'onClickView'");
        assistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied into a local and set to null before any clearing, so a second call
        // finds null and throws.
        HomeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 14 HomeView fields set by the constructor go back to null. mMessageMenuItem is not
        // among them, because this class never sets it.
        target.mScrollView = null;
        target.mRefreshLayout = null;
        target.mToolbar = null;
        target.mTvNotice = null;
        target.mTvTodayAmount = null;
        target.mTvTodayCount = null;
        target.mTvTodayCustomer = null;
        target.mTvShipping = null;
        target.mTvSelflifting = null;
        target.mTvRefund = null;
        target.mTvIntegral = null;
        target.mIvKnowledge = null;
        target.mTvKnowledgeTitle = null;
        target.mTvKnowledgeShare = null;

        // Removing each listener drops the view's reference to the anonymous listener, and through
        // it to HomeView. Nulling the field then stops this object from holding the view.
        noticeView.setOnClickListener(null);
        noticeView = null;

        shippingView.setOnClickListener(null);
        shippingView = null;

        selfliftingView.setOnClickListener(null);
        selfliftingView = null;

        refundView.setOnClickListener(null);
        refundView = null;

        integralView.setOnClickListener(null);
        integralView = null;

        knowledgeShareView.setOnClickListener(null);
        knowledgeShareView = null;

        shareView.setOnClickListener(null);
        shareView = null;

        scannerView.setOnClickListener(null);
        scannerView = null;

        amountView.setOnClickListener(null);
        amountView = null;

        knowledgeCardView.setOnClickListener(null);
        knowledgeCardView = null;

        todayAmountView.setOnClickListener(null);
        todayAmountView = null;

        todayCountView.setOnClickListener(null);
        todayCountView = null;

        todayCustomerView.setOnClickListener(null);
        todayCustomerView = null;

        addActivityView.setOnClickListener(null);
        addActivityView = null;

        dataQuestionView.setOnClickListener(null);
        dataQuestionView = null;

        goodsManagerView.setOnClickListener(null);
        goodsManagerView = null;

        customerManagerView.setOnClickListener(null);
        customerManagerView = null;

        // assistView is the last of the 18. Any clickable view skipped here would keep its
        // listener, and with it HomeView, after unbind.
        assistView.setOnClickListener(null);
        assistView = null;
    }
}
