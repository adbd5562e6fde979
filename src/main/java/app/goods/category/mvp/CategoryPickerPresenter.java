/*
 * Abstract presenter for picking categories: implementations receive the category list, refreshing
 * and load-more states, and a count update addressed by group and child position, reporting to a
 * CategoryPickerView.
 */
package app.goods.category.mvp;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.GoodsCategory;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CategoryPickerPresenter extends BasePresenter<CategoryPickerView> {

    public CategoryPickerPresenter(Activity activity, CategoryPickerView view) {
        super(activity, view);
    }

    public abstract void showCategories(List<GoodsCategory> list);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setLoadingMore(boolean loadingMore);

    public abstract void updateCount(int groupPosition, int childPosition);
}
