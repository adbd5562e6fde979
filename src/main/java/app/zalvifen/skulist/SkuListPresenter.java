/*
 * Abstract presenter on SkuListView. Subclasses receive the Sku list through showSkus, while the
 * view only exposes refreshSkus.
 */
package app.zalvifen.skulist;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.Sku;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class SkuListPresenter extends BasePresenter<SkuListView> {

    public SkuListPresenter(Activity activity, SkuListView view) {
        super(activity, view);
    }

    public abstract void showSkus(List<Sku> skus);

}
