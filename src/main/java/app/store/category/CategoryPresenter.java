/*
 * Presenter contract for a screen that edits shop details: subclasses receive the ShopInfo, the
 * address split into province, city, district and street parts, and a map coordinate, and drive a
 * CategoryView.
 */
package app.store.category;

import android.app.Activity;

import com.synovia.base.entity.MMLatLng;
import com.synovia.telnevik.store.entity.ShopInfo;

import app.mvp.BasePresenter;

public abstract class CategoryPresenter extends BasePresenter<CategoryView> {

    public CategoryPresenter(Activity activity, CategoryView view) {
        super(activity, view);
    }

    public abstract void setShopInfo(ShopInfo shopInfo);

    public abstract void setAddress(String address);

    public abstract void setProvince(String province);

    public abstract void setCity(String city);

    public abstract void setDistrict(String district);

    public abstract void setLocation(MMLatLng latLng);
}
