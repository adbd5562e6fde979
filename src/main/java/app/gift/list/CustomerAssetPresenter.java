/*
 * Abstract presenter typed to CustomerAssetView; its four hooks take a Gift, a CustomerAssest,
 * nothing or an int count, and a concrete subclass must implement all four.
 */
package app.gift.list;

import android.app.Activity;

import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.store.entity.CustomerAssest;

import app.mvp.BasePresenter;

public abstract class CustomerAssetPresenter extends BasePresenter<CustomerAssetView> {

    public CustomerAssetPresenter(Activity activity, CustomerAssetView customerAssetView) {
        super(activity, customerAssetView);
    }

    public abstract void showGift(Gift gift);

    public abstract void showAsset(CustomerAssest assest);

    public abstract void showEmptyView();

    public abstract void showCount(int count);


}
