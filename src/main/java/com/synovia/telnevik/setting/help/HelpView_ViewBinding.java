package com.synovia.telnevik.setting.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

/**
 * Looks up views in source by id and assigns three fields on target. It keeps its own references
 * to every clickable view so unbind can detach their listeners.
 */
public class HelpView_ViewBinding implements Unbinder {

    public HelpView target;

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
     * btn_primary, the only bound view that calls callCustomer instead of dispatcherAction.
     */
    public View primaryButton;

    @UiThread
    public HelpView_ViewBinding(HelpView target, View source) {
        // Listeners below call the constructor parameter target, not this.target. Clearing
        // this.target in unbind therefore does not stop them; only removing the listeners does.
        this.target = target;

        // Used only for btn_primary.
        View view;
        target.mRefreshLayout = c_2.b(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mContainerQa = c_2.b(source, R.id.container_qa, "field 'mContainerQa'", LinearLayout.class);
        target.mViewQuestionContainer = c_2.a(source, R.id.view_question_container, "field 'mViewQuestionContainer'");
        // All sixteen tv_ views pass the clicked view to dispatcherAction, which switches on
        // getId. Every id bound here needs a matching case there, or its click does nothing.
        goodsDefineView = c_2.a(source, R.id.tv_goods_define, "method 'dispatcherAction'");
        goodsDefineView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        goodsTemplateView = c_2.a(source, R.id.tv_goods_template, "method 'dispatcherAction'");
        goodsTemplateView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        tuanView = c_2.a(source, R.id.tv_tuan, "method 'dispatcherAction'");
        tuanView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        seckillView = c_2.a(source, R.id.tv_seckill, "method 'dispatcherAction'");
        seckillView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        bargainView = c_2.a(source, R.id.tv_bargain, "method 'dispatcherAction'");
        bargainView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        rewardView = c_2.a(source, R.id.tv_reward, "method 'dispatcherAction'");
        rewardView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        cytaroView = c_2.a(source, R.id.tv_cytaro, "method 'dispatcherAction'");
        cytaroView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        couponView = c_2.a(source, R.id.tv_coupon, "method 'dispatcherAction'");
        couponView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        giftView = c_2.a(source, R.id.tv_gift, "method 'dispatcherAction'");
        giftView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        tuan1View = c_2.a(source, R.id.tv_tuan_1, "method 'dispatcherAction'");
        tuan1View.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        courseView = c_2.a(source, R.id.tv_course, "method 'dispatcherAction'");
        courseView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        cashbackView = c_2.a(source, R.id.tv_cashback, "method 'dispatcherAction'");
        cashbackView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        reductionView = c_2.a(source, R.id.tv_reduction, "method 'dispatcherAction'");
        reductionView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        freeshoppingView = c_2.a(source, R.id.tv_freeshopping, "method 'dispatcherAction'");
        freeshoppingView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        lotteryView = c_2.a(source, R.id.tv_lottery, "method 'dispatcherAction'");
        lotteryView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        pridalorView = c_2.a(source, R.id.tv_pridalor, "method 'dispatcherAction'");
        pridalorView.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.dispatcherAction(v);
            }
        });
        // btn_primary has no case in dispatcherAction because it is wired straight to
        // callCustomer.
        view = c_2.a(source, R.id.btn_primary, "method 'callCustomer'");
        primaryButton = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.callCustomer();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpView target = this.target;
        // A second unbind throws instead of clearing twice; callers must unbind exactly once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Target is read into a local before this.target is cleared, so the field clears below
        // still reach it.
        this.target = null;
        target.mRefreshLayout = null;
        target.mContainerQa = null;
        target.mViewQuestionContainer = null;
        // Each listener is removed before its field is dropped. A view that outlives unbind would
        // otherwise keep calling into the old target.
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
        // A new bound view needs three matching changes: a field, a listener in the constructor,
        // and a clear here.
        primaryButton.setOnClickListener(null);
        primaryButton = null;
    }
}
