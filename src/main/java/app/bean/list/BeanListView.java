package app.bean.list;

import app.mvp.BaseView;

/**
 * Callbacks of the bean list page.
 */
public interface BeanListView extends BaseView {

    void refreshList();

    void showEmpty();

    void onItemDeleted(int position);

    void onItemClicked(int position);
}
