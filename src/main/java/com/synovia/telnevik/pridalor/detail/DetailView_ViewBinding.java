/*
 * Looks up DetailView's ten view fields under source and attaches debounced listeners to five
 * views, each forwarding the clicked view to DetailView.dispatchClickAction, which switches on the
 * same ids. Each listener-bearing view is also stored in this binding so unbind can detach it
 * after nulling the target's fields. A lookup that finds no view, or one of the wrong class,
 * throws from the constructor; a second unbind throws as well.
 */
package com.synovia.telnevik.pridalor.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class DetailView_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null target marks the bindings as cleared.
     */
    public DetailView target;

    /**
     * Views carrying a listener. layoutGoodsView and cancelView are also target fields; the
     * coupon, gift and lottery views are click-only.
     */
    public View layoutGoodsView;
    public View cancelView;
    public View couponView;
    public View giftView;
    public View lotteryView;

    /**
     * Listeners capture the final target parameter rather than this.target, so they keep reaching
     * DetailView until unbind removes them.
     */
    @UiThread
    public DetailView_ViewBinding(final DetailView target, View source) {
        this.target = target;

        // The tv_name view fills mTvActivityName; the description string is only for the error
        // message Utils throws.
        target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvActivityName'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        // layout_type_goods_root is stored in mLayoutGoods and in layoutGoodsView; showPridalor
        // hides it for type 1, which also removes the goods tap.
        target.mLayoutGoods = Utils.findRequiredView(source, R.id.layout_type_goods_root, "field 'mLayoutGoods' and method 'dispatchClickAction'");
        layoutGoodsView = target.mLayoutGoods;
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
        // mViewAction is the btn_cancel view. When showPridalor hides it, the cancel tap disappears
        // along with it.
        target.mViewAction = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mViewAction' and method 'dispatchClickAction'");
        cancelView = target.mViewAction;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchClickAction(view);
            }
        });

        // The local view is reused for the click-only rows, so each is copied to its field before
        // the next lookup overwrites it.
        View view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'dispatchClickAction'");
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
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target first makes any repeat unbind throw, while the local copy finishes
        // the cleanup.
        this.target = null;

        target.mTvActivityName = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mLayoutGoods = null;
        target.mTvGoodsType = null;
        target.mTvGoods = null;
        target.mTvCoupon = null;
        target.mTvGift = null;
        target.mTvLottery = null;
        target.mViewAction = null;

        // Listeners are removed because they hold target directly; without this, a tap after
        // unbind would still call dispatchClickAction on a DetailView whose view fields are null.
        layoutGoodsView.setOnClickListener(null);
        layoutGoodsView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        giftView.setOnClickListener(null);
        giftView = null;
        lotteryView.setOnClickListener(null);
        lotteryView = null;
    }
}
