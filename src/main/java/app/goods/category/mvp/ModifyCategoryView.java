/*
 * Callbacks for renaming a category: filling in the current name and reporting success.
 */
package app.goods.category.mvp;

import app.mvp.BaseView;

/**
 * Presenter 可以调用的方法
 */
public interface ModifyCategoryView extends BaseView {

    void setCategoryName(String name);

    void showModifySuccess();
}
