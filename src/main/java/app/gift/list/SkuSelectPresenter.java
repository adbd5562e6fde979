/*
 * Abstract presenter typed to SkuSelectView whose one hook requires an ArrayList of Sku rather
 * than any List.
 */
package app.gift.list;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.Sku;

import app.mvp.BasePresenter;

import java.util.ArrayList;

public abstract class SkuSelectPresenter extends BasePresenter<SkuSelectView> {
    public SkuSelectPresenter(Activity activity, SkuSelectView skuSelectView) {
        super(activity, skuSelectView);
    }

    public abstract void showSkus(ArrayList<Sku> skus);
}
