/*
 * Connects a HelpView to its inflated layout by assigning its three view fields. It attaches a
 * debounced click listener to each of sixteen text views, all routed to dispatcherAction, and to
 * the primary button, which is routed to callCustomer. Each clicked view is kept so unbind can
 * detach its listener. The constructor must run on the UI thread, and unbind may run only once.
 */
package com.synovia.telnevik.setting.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

public class HelpView_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled in unbind; a null value marks the bindings as already
     * cleared.
     */
    public HelpView target;

    /**
     * Views that got a click listener are held here so unbind can remove the listener without
     * looking them up again.
     */
    public View goodsDefineView;
    public View goodsTemplateView;
    public View tuanView;
    public View seckillView;
    public View bargainView;
    public View rewardView;
    public View cytaroView;
    public View couponView;
    public View giftView;
    public View tuan1View;
    public View courseView;
    public View cashbackView;
    public View reductionView;
    public View freeshoppingView;
    public View lotteryView;
    public View pridalorView;
    /**
     * The btn_primary view, stored from the local variable below.
     */
    public View primaryButton;

    @UiThread
    public HelpView_ViewBinding(HelpView target, View source) {
        this.target = target;

        // Temporary holder used only for btn_primary; the other click views are written straight
        // into their fields.
        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mContainerQa = Utils.findRequiredViewAsType(source, R.id.container_qa, "field 'mContainerQa'", LinearLayout.class);
        // Typed only as View, so no cast is checked for this field.
        target.mViewQuestionContainer = Utils.findRequiredView(source, R.id.view_question_container, "field 'mViewQuestionContainer'");
        goodsDefineView = Utils.findRequiredView(source, R.id.tv_goods_define, "method 'dispatcherAction'");
        // DebouncingOnClickListener ignores clicks that come before the main thread re-enables it
        // after the first one, so a fast double tap reaches dispatcherAction once.
        goodsDefineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the tapped view, so dispatcherAction can switch on its id; here
                // tv_goods_define leads to showRefresh.
                target.dispatcherAction(v);
            }
        });
        goodsTemplateView = Utils.findRequiredView(source, R.id.tv_goods_template, "method 'dispatcherAction'");
        goodsTemplateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        // Tapping tv_tuan calls hideEditor, while tv_tuan_1, bound further down, calls
        // showCollapse; the two ids are separate cases.
        tuanView = Utils.findRequiredView(source, R.id.tv_tuan, "method 'dispatcherAction'");
        tuanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        seckillView = Utils.findRequiredView(source, R.id.tv_seckill, "method 'dispatcherAction'");
        seckillView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        // The listener itself does not check the id; tv_bargain reaches hideSubmitting only
        // through the switch in dispatcherAction.
        bargainView = Utils.findRequiredView(source, R.id.tv_bargain, "method 'dispatcherAction'");
        bargainView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        rewardView = Utils.findRequiredView(source, R.id.tv_reward, "method 'dispatcherAction'");
        rewardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        cytaroView = Utils.findRequiredView(source, R.id.tv_cytaro, "method 'dispatcherAction'");
        cytaroView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        couponView = Utils.findRequiredView(source, R.id.tv_coupon, "method 'dispatcherAction'");
        couponView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        giftView = Utils.findRequiredView(source, R.id.tv_gift, "method 'dispatcherAction'");
        giftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        tuan1View = Utils.findRequiredView(source, R.id.tv_tuan_1, "method 'dispatcherAction'");
        tuan1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        courseView = Utils.findRequiredView(source, R.id.tv_course, "method 'dispatcherAction'");
        courseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        cashbackView = Utils.findRequiredView(source, R.id.tv_cashback, "method 'dispatcherAction'");
        cashbackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        reductionView = Utils.findRequiredView(source, R.id.tv_reduction, "method 'dispatcherAction'");
        reductionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        freeshoppingView = Utils.findRequiredView(source, R.id.tv_freeshopping, "method 'dispatcherAction'");
        freeshoppingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        // tv_lottery maps to finishRefresh in dispatcherAction.
        lotteryView = Utils.findRequiredView(source, R.id.tv_lottery, "method 'dispatcherAction'");
        lotteryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        // Last of the sixteen views sharing dispatcherAction; tv_pridalor ends in showSubmitting.
        pridalorView = Utils.findRequiredView(source, R.id.tv_pridalor, "method 'dispatcherAction'");
        pridalorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatcherAction(v);
            }
        });
        // This one calls callCustomer, which takes no argument, so the tapped view is not passed
        // on.
        view = Utils.findRequiredView(source, R.id.btn_primary, "method 'callCustomer'");
        primaryButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callCustomer();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the field can be nulled before the target's fields are
        // cleared.
        HelpView target = this.target;
        // A second unbind throws instead of failing on the already nulled views.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        // Clearing the target's view fields means the target no longer holds the layout's views
        // once unbound.
        target.mRefreshLayout = null;
        target.mContainerQa = null;
        target.mViewQuestionContainer = null;
        // Each listener is removed before its field is nulled, because the anonymous listener
        // holds a reference to target.
        goodsDefineView.setOnClickListener(null);
        goodsDefineView = null;
        goodsTemplateView.setOnClickListener(null);
        goodsTemplateView = null;
        tuanView.setOnClickListener(null);
        tuanView = null;
        seckillView.setOnClickListener(null);
        seckillView = null;
        bargainView.setOnClickListener(null);
        bargainView = null;
        rewardView.setOnClickListener(null);
        rewardView = null;
        cytaroView.setOnClickListener(null);
        cytaroView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        giftView.setOnClickListener(null);
        giftView = null;
        tuan1View.setOnClickListener(null);
        tuan1View = null;
        courseView.setOnClickListener(null);
        courseView = null;
        cashbackView.setOnClickListener(null);
        cashbackView = null;
        reductionView.setOnClickListener(null);
        reductionView = null;
        freeshoppingView.setOnClickListener(null);
        freeshoppingView = null;
        lotteryView.setOnClickListener(null);
        lotteryView = null;
        pridalorView.setOnClickListener(null);
        pridalorView = null;
        // The primary button is cleared last, the same way as the sixteen dispatcher views.
        primaryButton.setOnClickListener(null);
        primaryButton = null;
    }
}
