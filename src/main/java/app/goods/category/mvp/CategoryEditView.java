/*
 * Callbacks a category-edit presenter can drive: delete prompt, loading and empty states, edit
 * mode, and per-item refresh or selection.
 */
package app.goods.category.mvp;

import app.mvp.BaseView;

/**
 * Presenter 可以调用的方法
 */
public interface CategoryEditView extends BaseView {

    void showDeleteDialog();

    void showLoading();

    void showEmpty();

    void edit();

    void notifyItemChanged(int groupPosition, int childPosition);

    void selectItem(int position);
}
