/*
 * Declares what an add-category screen's presenter must do: submit a new category or a renamed one
 * by name, and switch a saving state, working against an AddCategoryView.
 */
package app.goods.category.mvp;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class AddCategoryPresenter extends BasePresenter<AddCategoryView> {

    public AddCategoryPresenter(Activity activity, AddCategoryView view) {
        super(activity, view);
    }

    /**
     * 提交创建分类
     */
    public abstract void addCategory(String name);

    /**
     * 提交修改分类
     */
    public abstract void modifyCategory(String name);

    /**
     * 保存中
     */
    public abstract void setSaving(boolean saving);
}
