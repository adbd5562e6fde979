/*
 * Abstract presenter for a category tree: implementations take a sort type, a category list with a
 * select-all flag, and a refreshing state, and report to a CategoryTreeView.
 */
package app.goods.category.mvp;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.GoodsCategory;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CategoryTreePresenter extends BasePresenter<CategoryTreeView> {

    public CategoryTreePresenter(Activity activity, CategoryTreeView view) {
        super(activity, view);
    }

    public abstract void setSortType(int sortType);

    public abstract void showCategories(List<GoodsCategory> list, boolean selectAll);

    public abstract void setRefreshing(boolean refreshing);
}
