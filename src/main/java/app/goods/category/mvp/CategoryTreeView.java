/*
 * Callbacks for a category tree: loading, empty, end of refresh, expanding or collapsing a group,
 * and switching a child's selection.
 */
package app.goods.category.mvp;

import app.mvp.BaseView;

/**
 * Presenter 可以调用的方法
 */
public interface CategoryTreeView extends BaseView {

    void showLoading();

    void showEmpty();

    void finishRefresh();

    void setExpanded(int groupPosition, boolean expand);

    void setCategorySelected(int groupPosition, int childPosition, boolean selected);
}
