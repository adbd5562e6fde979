/*
 * Abstract presenter for searching goods: search takes a request string, and implementations
 * render result pages of GoodsInfo and a refreshing state to a GoodsSearchView.
 */
package app.goods.category.mvp;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsInfo;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class GoodsSearchPresenter extends BasePresenter<GoodsSearchView> {

    public GoodsSearchPresenter(Activity activity, GoodsSearchView view) {
        super(activity, view);
    }

    public abstract void showPage(Page page);

    public abstract void showGoods(List<GoodsInfo> list, Page page);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void search(String request);
}
