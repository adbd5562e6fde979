/*
 * Abstract presenter for top-level categories: implementations react to selecting a parent and to
 * removing or editing one by position, reporting to a ParentListView.
 */
package app.goods.category.mvp;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.GoodsCategory;

import app.mvp.BasePresenter;

public abstract class ParentListPresenter extends BasePresenter<ParentListView> {

    public ParentListPresenter(Activity activity, ParentListView view) {
        super(activity, view);
    }

    public abstract void selectParent(GoodsCategory category);

    public abstract void removeParent(int position);

    public abstract void editParent(int position);
}
