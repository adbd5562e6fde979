/*
 * Looks up ten views under source by id, stores them in PublishPridalorView fields, and attaches
 * debounced click listeners to eight views that all forward the clicked view. All lookups and
 * wiring happen in the constructor, so a missing id or a view of the wrong class fails the bind
 * there. Each view carrying a listener is also kept in a field of this binding, and unbind walks
 * that state to null the target fields and detach every listener.
 */
package com.synovia.telnevik.pridalor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Binds PublishPridalorView's fields to views found under source and sends every clickable view to
 * target.dispatchClickAction. One instance serves one bind: after unbind it cannot be used again.
 */
public class PublishPridalorView_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind; a null here is how a second unbind call is detected.
     */
    public PublishPridalorView target;

    /**
     * Views holding a listener, kept so unbind can detach it; only layoutGoodsView is also a
     * target field, the other seven are click-only.
     */
    public View layoutGoodsView;
    public View submitView;
    public View startTimeView;
    public View endTimeView;
    public View couponView;
    public View giftView;
    public View lotteryView;
    public View typeView;

    /**
     * Must run on the UI thread with source already inflated; the listeners capture the final
     * target parameter directly, not this.target.
     */
    @UiThread
    public PublishPridalorView_ViewBinding(final PublishPridalorView target, View source) {
        this.target = target;

        // Each description string only feeds the exception message Utils throws when the id is
        // missing or the view is not of the given class.
        target.mInputActivityName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'mInputActivityName'", InputLayout.class);
        target.mEtActivityName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEtActivityName'", AppCompatEditText.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        // mLayoutGoods is both a field and a click source, so the same view is stored on the
        // target and in layoutGoodsView before its listener is set.
        target.mLayoutGoods = Utils.findRequiredView(source, R.id.layout_type_goods_root, "field 'mLayoutGoods' and method 'dispatchClickAction'");
        layoutGoodsView = target.mLayoutGoods;
        // DebouncingOnClickListener drops a click that arrives before the re-enable it posts after
        // the previous click has run, so a fast double tap reaches dispatchClickAction once.
        layoutGoodsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchClickAction(view);
            }
        });
        target.mTvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'mTvGoodsType'", TextView.class);
        target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
        target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
        target.mTvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTvGift'", TextView.class);
        target.mTvLottery = Utils.findRequiredViewAsType(source, R.id.tv_lottery, "field 'mTvLottery'", TextView.class);

        // From here the local view is reused for each click-only view, so each one is copied into
        // its own field before the variable is reassigned; otherwise unbind could not reach it.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "method 'dispatchClickAction'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchClickAction(view);
            }
        });

        // The start and end time rows get the listener, not tv_start_time or tv_end_time, so
        // dispatchClickAction receives the layout row view.
        view = Utils.findRequiredView(source, R.id.layout_start_time, "method 'dispatchClickAction'");
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchClickAction(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_end_time, "method 'dispatchClickAction'");
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchClickAction(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'dispatchClickAction'");
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchClickAction(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_gift, "method 'dispatchClickAction'");
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchClickAction(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_lottery, "method 'dispatchClickAction'");
        lotteryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchClickAction(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_type, "method 'dispatchClickAction'");
        typeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchClickAction(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishPridalorView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this.target before the cleanup makes any later unbind throw, even though the
        // local copy is still used below.
        this.target = null;

        target.mInputActivityName = null;
        target.mEtActivityName = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mLayoutGoods = null;
        target.mTvGoodsType = null;
        target.mTvGoods = null;
        target.mTvCoupon = null;
        target.mTvGift = null;
        target.mTvLottery = null;

        // Detaching is needed because each listener holds target directly; nulling this.target
        // alone would still let taps reach the unbound view.
        layoutGoodsView.setOnClickListener(null);
        layoutGoodsView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        giftView.setOnClickListener(null);
        giftView = null;
        lotteryView.setOnClickListener(null);
        lotteryView = null;
        typeView.setOnClickListener(null);
        typeView = null;
    }
}
