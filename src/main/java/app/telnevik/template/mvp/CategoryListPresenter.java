/*
 * Abstract presenter for CategoryListView; subclasses take a GoodsCategory list with a pre-select
 * flag and another user's id, track loading, and react to selecting a category by position.
 */
package app.telnevik.template.mvp;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.GoodsCategory;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CategoryListPresenter extends BasePresenter<CategoryListView> {
    public CategoryListPresenter(Activity activity, CategoryListView iView) {
        super(activity, iView);
    }

    public abstract void loadCategories(List<GoodsCategory> categories, boolean preSelect, int otherUserId);

    public abstract void setLoading(boolean loading);

    public abstract void selectCategory(int position);
}
