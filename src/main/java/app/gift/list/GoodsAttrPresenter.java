/*
 * Abstract presenter typed to GoodsAttrView; showCount takes an int named hasSku, and the other
 * three hooks take message strings.
 */
package app.gift.list;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class GoodsAttrPresenter extends BasePresenter<GoodsAttrView> {
    public GoodsAttrPresenter(Activity activity, GoodsAttrView goodsAttrView) {
        super(activity, goodsAttrView);
    }

    public abstract void showCount(int hasSku);

    public abstract void showMessage(String message);

    public abstract void showNameError(String message);

    public abstract void showPriceError(String message);

}
