/*
 * Abstract presenter for a child category list: implementations show a list, with a flag to
 * refresh every row, track refreshing, and remove or edit a child by position, reporting to a
 * ChildListView.
 */
package app.goods.category.mvp;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.GoodsCategory;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class ChildListPresenter extends BasePresenter<ChildListView> {

    public ChildListPresenter(Activity activity, ChildListView view) {
        super(activity, view);
    }

    public abstract void showChildren(List<GoodsCategory> list, boolean refreshAll);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void removeChild(int position);

    public abstract void editChild(int position);
}
