/*
 * Callbacks for a category picker: loading, empty state, and marking one category, by group and
 * child position, selected or not.
 */
package app.goods.category.mvp;

import app.mvp.BaseView;

/**
 * Presenter 可以调用的方法
 */
public interface CategoryPickerView extends BaseView {

    void showLoading();

    void showEmpty();

    void setCategorySelected(int groupPosition, int childPosition, boolean selected);
}
