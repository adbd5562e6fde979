/*
 * Abstract presenter typed to GoodsSelectView. showGoods takes a page of GoodsInfo with its Page.
 * showCategories takes a boolean named isCategoryEmpty together with the GoodsCategory list
 * itself. A concrete subclass must implement all six hooks.
 */
package app.gift.list;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.telnevik.goods.entity.GoodsInfo;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class GoodsSelectPresenter extends BasePresenter<GoodsSelectView> {
    public GoodsSelectPresenter(Activity activity, GoodsSelectView goodsSelectView) {
        super(activity, goodsSelectView);
    }

    public abstract void showCount(int position);

    public abstract void showGoods(List<GoodsInfo> goods, Page page);

    public abstract void showPage(Page page);

    public abstract void setRefreshing(boolean refresh);

    public abstract void showCategories(boolean isCategoryEmpty, List<GoodsCategory> categories);

    public abstract void showEmptyView();

}
