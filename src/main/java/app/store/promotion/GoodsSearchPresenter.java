/*
 * Abstract presenter for a GoodsSearchView, built from an Activity. Subclasses implement loading a
 * search Page and showing its GoodsInfo results, refreshing, price range and sort indexes, a
 * filter flag, submit and reset actions, and a category filter.
 */
package app.store.promotion;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.telnevik.goods.entity.GoodsInfo;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class GoodsSearchPresenter extends BasePresenter<GoodsSearchView> {
    public GoodsSearchPresenter(Activity activity, GoodsSearchView view) {
        super(activity, view);
    }

    //搜索
    public abstract void loadSearchPage(Page page);

    //展示搜索结果
    public abstract void showSearchResults(List<GoodsInfo> records, Page page);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setPriceRange(int rangeIndex);

    public abstract void setFilterChecked(boolean selected);

    public abstract void setSortOrder(int sortIndex);

    public abstract void submitSearch();

    public abstract void resetFilter();

    /**
     * Takes both the expanded flag and the GoodsCategory list shown in the filter, so one call
     * sets both.
     */
    public abstract void showCategoryFilter(boolean expanded, List<GoodsCategory> categories);

}
