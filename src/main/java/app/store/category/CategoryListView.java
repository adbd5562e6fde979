/*
 * Callbacks a category list screen implements: redraw, react to a selection change, show a count.
 */
package app.store.category;

import app.mvp.BaseView;

public interface CategoryListView extends BaseView {

    void showCategories();

    void onCategoryChanged(int index, int position);

    void showCategoryCount(int storeCategoryCount);
}
