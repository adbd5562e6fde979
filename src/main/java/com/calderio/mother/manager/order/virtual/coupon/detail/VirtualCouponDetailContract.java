/*
 * Links the screen of one electronic coupon order with its host. The host side adds nothing beyond
 * BaseView, and the activity-bound view fills itself from an OrderDetails through bindDetails.
 */
package com.calderio.mother.manager.order.virtual.coupon.detail;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.OrderDetails;

import app.mvp.BaseView;

/** One electronic coupon order. */
public interface VirtualCouponDetailContract {

    interface VirtualCouponDetailPresenter extends BaseView {
    }

    abstract class BaseVirtualCouponDetailView extends MvpPresenter<VirtualCouponDetailPresenter> {
        public BaseVirtualCouponDetailView(Activity activity, VirtualCouponDetailPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void bindDetails(OrderDetails details);
    }
}
