/*
 * Abstract presenter base for renaming a category, linking an activity to a ModifyCategoryView and
 * adding no methods.
 */
package app.goods.category.mvp;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class ModifyCategoryPresenter extends BasePresenter<ModifyCategoryView> {

    public ModifyCategoryPresenter(Activity activity, ModifyCategoryView view) {
        super(activity, view);
    }
}
