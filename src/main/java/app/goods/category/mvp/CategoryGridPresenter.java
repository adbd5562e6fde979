/*
 * Abstract presenter base for a category grid, linking an activity to a CategoryGridView and
 * adding no methods.
 */
package app.goods.category.mvp;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class CategoryGridPresenter extends BasePresenter<CategoryGridView> {

    public CategoryGridPresenter(Activity activity, CategoryGridView view) {
        super(activity, view);
    }
}
