/*
 * Callbacks for empty, loading and content states and for setting the checked state of group or
 * child category rows.
 */
package app.telnevik.template.mvp;

import app.mvp.BaseView;

public interface CategoryListView extends BaseView {
    void showEmpty();

    void showLoading();

    void showContent();

    void setCategoryChecked(int position, boolean checked);

    void updateCategory(int groupPosition, int childPosition, boolean checked);
}
