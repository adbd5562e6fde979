/*
 * Callbacks for a category grid: loading, empty state, and selecting a category by position.
 */
package app.goods.category.mvp;

import app.mvp.BaseView;

/**
 * Presenter 可调用的方法
 */
public interface CategoryGridView extends BaseView {

    void showLoading();

    void showEmpty();

    void selectCategory(int position);
}
