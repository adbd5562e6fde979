/*
 * Connects CustomerHeaderViewHolder's view fields and tap handlers to views inside its item
 * layout, and undoes both in unbind. Each lookup is required, so a missing id throws with the
 * quoted field or method description in its message. The phone view calls copyPhone, the add-baby
 * view calls addBaby, and the assets, coupon and gift views share onClickView, which tells them
 * apart by id. The five clickable views are kept so unbind can take their listeners off.
 */
package com.synovia.telnevik.store.customer.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CustomerHeaderViewHolder_ViewBinding implements Unbinder {
    public CustomerHeaderViewHolder target;

    /**
     * Held only so unbind can detach this view's click listener; addBabyView, assetsView,
     * couponView and giftView serve the same purpose.
     */
    public View phoneView;

    public View addBabyView;

    public View assetsView;

    public View couponView;

    public View giftView;

    @UiThread
    public CustomerHeaderViewHolder_ViewBinding(final CustomerHeaderViewHolder target, View source) {
        this.target = target;
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        // One local is reused for every view that needs both a field and a listener, or a listener
        // alone.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'copyPhone'");
        // Casts the already found view to the field's type
        target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        phoneView = view;
        // The debouncing listener lets only the first of rapid repeated taps reach doClick, so a
        // double tap calls copyPhone once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.copyPhone(clickedView);
            }
        });
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvTotalConsume = Utils.findRequiredViewAsType(source, R.id.tv_total_consume, "field 'mTvTotalConsume'", TextView.class);
        target.mRootAddress = Utils.findRequiredViewAsType(source, R.id.layout_address_root, "field 'mRootAddress'", LinearLayout.class);
        target.mViewAddressInfo = Utils.findRequiredView(source, R.id.view_address_info, "field 'mViewAddressInfo'");
        target.mViewBabyContainer = Utils.findRequiredView(source, R.id.view_baby_container, "field 'mViewBabyContainer'");
        // mActionAddBaby is a plain View, so no cast is needed before storing it.
        view = Utils.findRequiredView(source, R.id.action_add_baby, "field 'mActionAddBaby' and method 'addBaby'");
        target.mActionAddBaby = view;
        addBabyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addBaby(clickedView);
            }
        });
        target.mBabyInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_baby_info_container, "field 'mBabyInfoContainer'", LinearLayout.class);
        target.mViewEmptyBaby = Utils.findRequiredView(source, R.id.view_emptybaby_placeholder, "field 'mViewEmptyBaby'");
        // The assets, coupon and gift views have no field on the holder; they are looked up only
        // to attach the shared onClickView handler.
        view = Utils.findRequiredView(source, R.id.tv_assets, "method 'onClickView'");
        assetsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onClickView'");
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gift, "method 'onClickView'");
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is cleared, so its view fields can
        // still be nulled below.
        CustomerHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvTime = null;
        target.mTvTotalConsume = null;
        target.mRootAddress = null;
        target.mViewAddressInfo = null;
        target.mViewBabyContainer = null;
        target.mActionAddBaby = null;
        target.mBabyInfoContainer = null;
        target.mViewEmptyBaby = null;

        // Removing listeners stops these views from holding the anonymous handlers, which keep a
        // reference to the target holder.
        phoneView.setOnClickListener(null);
        phoneView = null;
        addBabyView.setOnClickListener(null);
        addBabyView = null;
        assetsView.setOnClickListener(null);
        assetsView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        giftView.setOnClickListener(null);
        giftView = null;
    }
}
