package com.synovia.telnevik.store.customer.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.calderio.mother.manager.R;

/**
 * Binds the views and click handlers of CustomerHeaderViewHolder. It keeps each clickable view so
 * unbind() can detach its listener.
 */
public class CustomerHeaderViewHolder_ViewBinding implements Unbinder {
    public CustomerHeaderViewHolder target;

    public View phoneView;

    public View addBabyView;

    public View assetsView;

    public View couponView;

    public View giftView;

    @UiThread
    public CustomerHeaderViewHolder_ViewBinding(final CustomerHeaderViewHolder target, View source) {
        this.target = target;
        target.mIvImage = c_2.b(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = c_2.b(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        View view;
        // tv_phone is both a field and a click target, so it is looked up once and the same view
        // is used for the cast and the listener.
        view = c_2.a(source, R.id.tv_phone, "field 'mTvPhone' and method 'copyPhone'");
        // Casts the already found view to the field's type
        target.mTvPhone = c_2.a(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        phoneView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.copyPhone(clickedView);
            }
        });
        target.mTvTime = c_2.b(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvTotalConsume = c_2.b(source, R.id.tv_total_consume, "field 'mTvTotalConsume'", TextView.class);
        target.mRootAddress = c_2.b(source, R.id.layout_address_root, "field 'mRootAddress'", LinearLayout.class);
        target.mViewAddressInfo = c_2.a(source, R.id.view_address_info, "field 'mViewAddressInfo'");
        target.mViewBabyContainer = c_2.a(source, R.id.view_baby_container, "field 'mViewBabyContainer'");
        view = c_2.a(source, R.id.action_add_baby, "field 'mActionAddBaby' and method 'addBaby'");
        target.mActionAddBaby = view;
        addBabyView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.addBaby(clickedView);
            }
        });
        target.mBabyInfoContainer = c_2.b(source, R.id.ll_baby_info_container, "field 'mBabyInfoContainer'", LinearLayout.class);
        target.mViewEmptyBaby = c_2.a(source, R.id.view_emptybaby_placeholder, "field 'mViewEmptyBaby'");
        // Assets, coupon and gift have no field in the holder. They are kept here only so their
        // listeners can be removed, and all three go to onClickView, which dispatches by view id.
        view = c_2.a(source, R.id.tv_assets, "method 'onClickView'");
        assetsView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = c_2.a(source, R.id.tv_coupon, "method 'onClickView'");
        couponView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = c_2.a(source, R.id.tv_gift, "method 'onClickView'");
        giftView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is nulled, so its views can still be
        // cleared. A second call throws.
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

        // The anonymous handlers capture the target, so their removal stops the views from holding
        // the holder after unbind.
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
