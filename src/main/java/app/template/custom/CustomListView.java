/*
 * Lists what the custom template list screen exposes to its presenter: the loading indicator,
 * editing mode, and position-based row insertion, update, selection, scrolling and removal.
 */
package app.template.custom;

import app.mvp.BaseView;

/**
 * @desc 自定义模板列表的 View
 */

public interface CustomListView extends BaseView {

    void showLoading();

    void hideLoading();

    void finishEditing();

    void notifyItemInserted(int position);

    void notifyItemChanged(int position);

    void setItemSelected(int position);

    boolean canSelectItem(int position);

    boolean isEditableItem(int position);

    void selectItem(int position);

    void updateItem(int position);

    void scrollToItem(int position);

    void removeItem(int position);
}
