/*
 * Abstract presenter for GoodsPickView, built from an Activity; subclasses implement keyword
 * search.
 */
package cytaro.contract;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class GoodsPickPresenter extends BasePresenter<GoodsPickView> {

    public GoodsPickPresenter(Activity activity, GoodsPickView goodsPickView) {
        super(activity, goodsPickView);
    }

    public abstract void search(String keyword);

}
