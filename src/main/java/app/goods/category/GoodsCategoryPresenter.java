/*
 * Abstract presenter for GoodsCategoryPage, created from an Activity. Subclasses receive loaded
 * parent categories and child lists, each with an emptiness flag, and react when a first-level
 * index is chosen.
 */
package app.goods.category;

import android.app.Activity;

import app.mvp.BasePresenter;
import com.synovia.telnevik.goods.entity.GoodsCategory;

import java.util.List;

public abstract class GoodsCategoryPresenter extends BasePresenter<GoodsCategoryPage> {

    public GoodsCategoryPresenter(Activity activity,
            GoodsCategoryPage page) {
        super(activity, page);
    }

    public abstract void onCategoriesLoaded(List<GoodsCategory> categories, boolean isEmpty);

    public abstract void onChildrenLoaded(List<GoodsCategory> children, boolean isEmpty);

    /**
     * @param first the index of the first level category
     */
    public abstract void onCategorySelected(int first);

}
