/*
 * Connects a StoreView to its inflated layout: the constructor looks up each required view by id,
 * stores the text, refresh and entrance widgets into the target's fields, and gives fourteen
 * clickable views a debouncing listener that forwards to target.dispatchStoreViewClick. Every
 * clickable view is also kept in a field here, so unbind can later detach its listener. unbind
 * clears the target's fields and the listeners, and it may run only once.
 */
package com.synovia.telnevik.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

public class StoreView_ViewBinding implements Unbinder {

    /**
     * Holds the bound StoreView until unbind; unbind sets it to null, and that null is how a
     * second call to unbind is detected.
     */
    public StoreView target;

    /**
     * These fields hold the clicked views only so unbind can remove their listeners;
     * viewTvZenriDexManage holds the view with id tv_self_point_manage.
     */
    public View viewTvEmployee;
    public View viewTvGoodsManage;
    public View viewTvGoodsPublish;
    public View viewTvGoodsCategory;
    public View viewTvShippingTemplate;
    public View viewTvNoticePublish;
    public View viewTvShopDecoration;
    public View viewViewFund;
    public View viewTvQueue;
    public View viewTvUsers;
    public View viewBtnWithdrawAmount;
    public View viewTvHelp;
    public View viewTvZenriDexManage;
    public View viewTvSalerManager;

    @UiThread
    public StoreView_ViewBinding(final StoreView target, View source) {
        this.target = target;

        // One local is reused for each lookup, because the view is needed first for casting or for
        // storing and then for attaching its listener.
        View view;
        // The quoted description only appears in the exception thrown when the id is missing from
        // the layout or the view has the wrong type, so a layout without any of these ids fails
        // here and not later.
        target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'mTvWithdraw'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        // tv_employee is both a field and a click source, so it is found once, cast to TextView
        // for mTvEmployee, and then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_employee, "field 'mTvEmployee' and method 'dispatchStoreViewClick'");
        target.mTvEmployee = Utils.castView(view, R.id.tv_employee, "field 'mTvEmployee'", TextView.class);
        viewTvEmployee = view;
        // DebouncingOnClickListener drops more clicks that come before its reset runs, so a fast
        // double tap starts only one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchStoreViewClick(p0);
            }
        });
        // The entrance view is bound only as a field and gets no listener; StoreView reads its top
        // offset for the store guide.
        target.mViewEntrance = Utils.findRequiredView(source, R.id.view_entrance, "field 'mViewEntrance'");
        view = Utils.findRequiredView(source, R.id.tv_goods_manage, "method 'dispatchStoreViewClick'");
        viewTvGoodsManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchStoreViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_publish, "method 'dispatchStoreViewClick'");
        viewTvGoodsPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchStoreViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_category, "method 'dispatchStoreViewClick'");
        viewTvGoodsCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchStoreViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shipping_template, "method 'dispatchStoreViewClick'");
        viewTvShippingTemplate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchStoreViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notice_publish, "method 'dispatchStoreViewClick'");
        viewTvNoticePublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchStoreViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_decoration, "method 'dispatchStoreViewClick'");
        viewTvShopDecoration = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchStoreViewClick(p0);
            }
        });
        // view_fund and btn_withdraw_amount each get their own listener, and
        // dispatchStoreViewClick routes both ids to the same fund screen.
        view = Utils.findRequiredView(source, R.id.view_fund, "method 'dispatchStoreViewClick'");
        viewViewFund = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchStoreViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_queue, "method 'dispatchStoreViewClick'");
        viewTvQueue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchStoreViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_users, "method 'dispatchStoreViewClick'");
        viewTvUsers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchStoreViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdraw_amount, "method 'dispatchStoreViewClick'");
        viewBtnWithdrawAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchStoreViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help, "method 'dispatchStoreViewClick'");
        viewTvHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchStoreViewClick(p0);
            }
        });
        // The view with id tv_self_point_manage is kept in viewTvZenriDexManage; its case in
        // dispatchStoreViewClick calls openPointManage.
        view = Utils.findRequiredView(source, R.id.tv_self_point_manage, "method 'dispatchStoreViewClick'");
        viewTvZenriDexManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchStoreViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_saler_manager, "method 'dispatchStoreViewClick'");
        viewTvSalerManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchStoreViewClick(p0);
            }
        });
    }

    /**
     * Undoes the constructor: it reads and clears target first, so a repeated call throws instead
     * of dereferencing fields that are already null.
     */
    @CallSuper
    @Override
    public void unbind() {
        StoreView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's widget fields drops the StoreView's references to the view
        // hierarchy.
        target.mTvWithdraw = null;
        target.mRefreshLayout = null;
        target.mTvEmployee = null;
        target.mViewEntrance = null;

        // Each listener is removed before its field is cleared, so the view stops holding a
        // listener that still refers to the target; all fourteen views are handled this way.
        viewTvEmployee.setOnClickListener(null);
        viewTvEmployee = null;
        viewTvGoodsManage.setOnClickListener(null);
        viewTvGoodsManage = null;
        viewTvGoodsPublish.setOnClickListener(null);
        viewTvGoodsPublish = null;
        viewTvGoodsCategory.setOnClickListener(null);
        viewTvGoodsCategory = null;
        viewTvShippingTemplate.setOnClickListener(null);
        viewTvShippingTemplate = null;
        viewTvNoticePublish.setOnClickListener(null);
        viewTvNoticePublish = null;
        viewTvShopDecoration.setOnClickListener(null);
        viewTvShopDecoration = null;
        viewViewFund.setOnClickListener(null);
        viewViewFund = null;
        viewTvQueue.setOnClickListener(null);
        viewTvQueue = null;
        viewTvUsers.setOnClickListener(null);
        viewTvUsers = null;
        viewBtnWithdrawAmount.setOnClickListener(null);
        viewBtnWithdrawAmount = null;
        viewTvHelp.setOnClickListener(null);
        viewTvHelp = null;
        viewTvZenriDexManage.setOnClickListener(null);
        viewTvZenriDexManage = null;
        viewTvSalerManager.setOnClickListener(null);
        viewTvSalerManager = null;
    }
}
