/*
 * Abstract presenter for CustomerView2, built from an Activity. Subclasses implement loading the
 * customer, selecting a tab by a boxed Integer index, and showing a CustomerAssest and a single
 * Coupon.
 */
package app.store.promotion;

import android.app.Activity;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.store.entity.CustomerAssest;

import app.mvp.BasePresenter;

public abstract class CustomerPresenter extends BasePresenter<CustomerView2> {

    public CustomerPresenter(Activity activity, CustomerView2 view) {
        super(activity, view);
    }

    public abstract void loadCustomer();

    public abstract void showTabIndex(Integer page);

    //资产
    public abstract void showAssets(CustomerAssest customerAssest);

    //优惠券
    public abstract void showCoupon(Coupon coupon);
}
