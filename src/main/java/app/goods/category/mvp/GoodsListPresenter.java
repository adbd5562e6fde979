/*
 * Abstract presenter for a paged goods list: implementations render a Page and its GoodsInfo
 * items, track refreshing and load-more states, apply a sort type, and reload through refresh(),
 * reporting to GoodsListView2.
 */
package app.goods.category.mvp;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsInfo;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class GoodsListPresenter extends BasePresenter<GoodsListView2> {

    public GoodsListPresenter(Activity activity, GoodsListView2 view) {
        super(activity, view);
    }

    public abstract void showPage(Page page);

    public abstract void showGoods(List<GoodsInfo> list, Page page);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setLoadingMore(boolean loadingMore);

    public abstract void setSortType(int sortType);

    public abstract void refresh();
}
