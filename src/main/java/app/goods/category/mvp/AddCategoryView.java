/*
 * Callbacks an add-category presenter drives: loading, success, and a name error with its text.
 */
package app.goods.category.mvp;

import app.mvp.BaseView;

/**
 * Presenter 可以调用的方法
 */
public interface AddCategoryView extends BaseView {

    void showLoading();

    void showAddSuccess();

    void showNameError(String text);
}
