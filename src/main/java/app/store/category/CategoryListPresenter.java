/*
 * Declares the presenter contract for a category list screen: subclasses take a list of
 * StoreCategory items to display and a loading flag, and hand the activity and view to
 * BasePresenter.
 */
package app.store.category;

import android.app.Activity;

import com.synovia.telnevik.store.join.entity.StoreCategory;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CategoryListPresenter extends BasePresenter<CategoryListView> {

    public CategoryListPresenter(Activity activity, CategoryListView view) {
        super(activity, view);
    }

    public abstract void showCategories(List<StoreCategory> storeCategory);

    public abstract void setLoading(boolean loading);


}
