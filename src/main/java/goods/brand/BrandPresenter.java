/*
 * Declares the presenter contract for brand selection: subclasses receive the loaded brand list
 * and track a loading state while bound to a BrandView.
 */
package goods.brand;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.GoodsBrand;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class BrandPresenter extends BasePresenter<BrandView> {

    public BrandPresenter(Activity activity, BrandView view) {
        super(activity, view);
    }

    public abstract void showBrands(List<GoodsBrand> brandList);

    public abstract void setLoading(boolean isLoading);

}
