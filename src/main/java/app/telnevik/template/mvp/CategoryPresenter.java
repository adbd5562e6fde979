/*
 * Abstract presenter paired with CategoryView; subclasses handle tab selection, expanding,
 * filtering by a keyword, switching multi-select and clicks on an ActivityGoods item with its
 * position.
 */
package app.telnevik.template.mvp;

import android.app.Activity;

import com.synovia.telnevik.template.entity.ActivityGoods;

import app.mvp.BasePresenter;

public abstract class CategoryPresenter extends BasePresenter<CategoryView> {
    public CategoryPresenter(Activity activity, CategoryView iView) {
        super(activity, iView);
    }

    public abstract void selectTab(int position);

    public abstract void setExpanded(boolean expanded);

    public abstract void filterByName(String keyword);

    public abstract void setMultiSelect(boolean multiSelect);

    public abstract void onGoodsClick(ActivityGoods goods, int position);
}
