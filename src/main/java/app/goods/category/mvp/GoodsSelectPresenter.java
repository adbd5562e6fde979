/*
 * Abstract presenter for choosing goods: filterByName narrows by a name, and implementations
 * render pages of GoodsInfo and a refreshing state to a GoodsSelectView.
 */
package app.goods.category.mvp;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsInfo;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class GoodsSelectPresenter extends BasePresenter<GoodsSelectView> {

    public GoodsSelectPresenter(Activity activity, GoodsSelectView view) {
        super(activity, view);
    }

    public abstract void showPage(Page page);

    public abstract void showGoods(List<GoodsInfo> list, Page page);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void filterByName(String name);
}
