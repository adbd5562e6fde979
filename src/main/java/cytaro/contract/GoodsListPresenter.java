/*
 * Abstract presenter for a goods list, bound to GoodsListView2; subclasses render a list of
 * GoodsInfo and toggle the loading indicator.
 */
package cytaro.contract;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.GoodsInfo;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class GoodsListPresenter extends BasePresenter<GoodsListView2> {

    public GoodsListPresenter(Activity activity, GoodsListView2 contractView) {
        super(activity, contractView);
    }

    public abstract void showGoods(List<GoodsInfo> goodsInfoList);

    public abstract void showLoading(boolean state);
}
