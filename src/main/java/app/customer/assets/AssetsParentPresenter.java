/*
 * Declares, with no body, the presenter calls for an assets screen built on an activity: show
 * coupon or gift lists, a message or an error. Subclasses decide how each is rendered.
 */
package app.customer.assets;

import android.app.Activity;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import java.util.List;

/**
 * Holds no state of its own; the constructor only passes the activity and view to BasePresenter.
 */
public abstract class AssetsParentPresenter extends BasePresenter {

    public AssetsParentPresenter(Activity activity, BaseView baseView) {
        super(activity, baseView);
    }

    public abstract void showCoupons(List<Coupon> mCoupons);

    public abstract void showMessage(String message);

    public abstract void showError(String msg);

    public abstract void showGifts(List<Gift> mGifts);
}
