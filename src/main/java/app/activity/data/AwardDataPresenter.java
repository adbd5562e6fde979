/*
 * An abstract presenter bound to AwardDataContract and built from an Activity and that view;
 * subclasses must implement showCoupons to display a list of Coupon items.
 */
package app.activity.data;

import android.app.Activity;

import com.synovia.telnevik.coupon.entity.Coupon;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class AwardDataPresenter extends BasePresenter<AwardDataContract> {

    public AwardDataPresenter(Activity activity, AwardDataContract view) {
        super(activity, view);
    }

    public abstract void showCoupons(List<Coupon> coupons);


}
