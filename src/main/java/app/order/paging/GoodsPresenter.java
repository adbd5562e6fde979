/*
 * Declares goods paging: load a page, show a page of results, and set the refreshing state.
 */
package app.order.paging;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsInfo;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter by MVP
 */
public abstract class GoodsPresenter extends BasePresenter<GoodsView2> {

    public GoodsPresenter(Activity activity, GoodsView2 view) {
        super(activity, view);
    }

    public abstract void loadPage(Page page);

    public abstract void showGoods(List<GoodsInfo> goodsList, Page page);

    public abstract void setRefreshing(boolean isRefreshing);

}
