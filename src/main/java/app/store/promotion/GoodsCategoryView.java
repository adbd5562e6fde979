/*
 * Category view states: loading, empty, the category name, and how many items are selected.
 */
package app.store.promotion;

import app.mvp.BaseView;

/**
 * GoodsCategoryPresenter对应的UI
 */
public interface GoodsCategoryView extends BaseView {

    void showCategoryLoading();

    void showCategoryEmpty();

    void showCategoryName(String categoryName);

    void showSelectedCount(int selectedCount);

}
